package app.ui.base;

import app.extra.vpn.core.navigation.Screens;
import com.utils.Extensions;

/** The system back key goes back like the screens' own back buttons. */
public final class BackPressHandler {
    public static void handle() {
        // Posts the same BACK event the screens post on the event bus.
        Extensions.post(BackPressHandler.class, Screens.BACK);
    }
}
