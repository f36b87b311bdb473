/*
 * Adapts Timber's error logging to a Kotlin Function1 so it can serve as an error handler.
 */
package app.extra.vpn.presentation.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/** Function reference that passes a throwable to the error logger. */
public final class LogErrorFunction extends f.i.b.g_2 implements Function1<Throwable, Unit> {

    @Override
    public Unit invoke(Throwable p1) {
        // Logs the throwable at error level. Returning Unit satisfies the Function1 return type.
        Timber.e(p1);
        return Unit.INSTANCE;
    }

    public LogErrorFunction() {
        // Passes the superclass arity 1 along with the name and JVM signature of Timber.e.
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }
    public static final app.extra.vpn.presentation.auth.LogErrorFunction instance = new app.extra.vpn.presentation.auth.LogErrorFunction();
}
