/*
 * A shared Function1 whose invoke sends each throwable to Timber.e and returns Unit, so callers
 * can pass the single INSTANCE wherever an error handler is expected.
 */
package app.extra.vpn.ui.main.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

/**
 * Function reference that logs the given throwable.
 */
public final class LogErrorFunction extends f.i.b.g_2 implements Function1<Throwable, Unit> {
    public static final LogErrorFunction INSTANCE = new LogErrorFunction();

    public LogErrorFunction() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Unit invoke(Throwable th) {
        // Logging is the only effect; the Unit result carries no data.
        Timber.e(th);
        return Unit.INSTANCE;
    }
}
