package app.extra.vpn.presentation.auth;

import f.i.a.l;

/** Function reference that passes a throwable to the error logger. */
public final class LogErrorFunction extends f.i.b.g_2 implements l<Throwable, f.g_2> {

    /**
     * Always returns the unit value, so callers see no result beyond the logging.
     */
    @Override
    public Object b(Object p1) {
        i.a.a_2.c((Throwable) p1);
        return f.g_2.a;
    }

    public LogErrorFunction() {
        // Arity 1 and the signature describe the referenced logger method e(Throwable).
        super(1, i.a.a_2.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
    public static final app.extra.vpn.presentation.auth.LogErrorFunction instance = new app.extra.vpn.presentation.auth.LogErrorFunction();
}
