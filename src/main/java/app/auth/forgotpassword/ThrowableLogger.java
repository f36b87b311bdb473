/*
 * Wraps Timber.e(Throwable) as a one-argument Kotlin function, so ResultConsumer can log a failed
 * reset request.
 */
package app.auth.forgotpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

public final class ThrowableLogger extends f.i.b.g_2 implements Function1<Throwable, Unit> {
    /**
     * Holds no per-call state, so one shared instance serves every subscription.
     */
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Unit invoke(Throwable obj) {
        Timber.e(obj);
        return Unit.INSTANCE;
    }
}
