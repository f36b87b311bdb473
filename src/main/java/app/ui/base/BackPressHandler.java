package app.ui.base;

import app.extra.vpn.core.navigation.Screens;

/** The system back key goes back like the screens' own back buttons. */
public final class BackPressHandler {
    public static void handle() {
        c.v.t.e0(BackPressHandler.class, Screens.BACK);
    }
}
