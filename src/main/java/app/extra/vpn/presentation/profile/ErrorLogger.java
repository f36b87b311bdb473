/*
 * Singleton Function1 that logs a Throwable through Timber.e and returns Unit, used as an Rx error
 * handler.
 */
package app.extra.vpn.presentation.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

public final class ErrorLogger extends f.i.b.g_2 implements Function1<Throwable, Unit> {
    /**
     * Shared instance that holds no state; callers invoke it rather than creating new ones.
     */
    public static final ErrorLogger LOG_ERROR = new ErrorLogger();

    public ErrorLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Timber.e(throwable);
        return Unit.INSTANCE;
    }
}
