package app.extra.vpn.core.navigation;

/** Navigation events posted on the event bus. */
public enum Screens {
    /**
     * The main screen pops a pushed screen, otherwise goes home, otherwise finishes.
     */
    BACK
}
