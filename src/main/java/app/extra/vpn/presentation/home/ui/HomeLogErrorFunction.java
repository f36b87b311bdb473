package app.extra.vpn.presentation.home.ui;

import f.i.a.l;

/** Function reference that passes a throwable to the error logger. */
public final class HomeLogErrorFunction extends f.i.b.g_2 implements l<Throwable, f.g_2> {

    /**
     * Always returns the unit value; the throwable is only logged.
     */
    @Override
    public Object b(Object p1) {
        i.a.a_2.c((Throwable) p1);
        return f.g_2.a;
    }

    public HomeLogErrorFunction() {
        // Arity 1 and the signature describe the referenced logger method e(Throwable).
        super(1, i.a.a_2.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
    public static final app.extra.vpn.presentation.home.ui.HomeLogErrorFunction instance = new app.extra.vpn.presentation.home.ui.HomeLogErrorFunction();
}
