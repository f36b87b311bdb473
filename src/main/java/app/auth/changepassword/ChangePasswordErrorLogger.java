/*
 * Wraps Timber.e(Throwable) as a one-argument Kotlin function, so a stream's error handler can log
 * the throwable and return Unit.
 */
package app.auth.changepassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

public final class ChangePasswordErrorLogger extends f.i.b.g_2 implements Function1<Throwable, Unit> {
    /**
     * Holds no per-call state, so one shared instance serves every caller.
     */
    public static final ChangePasswordErrorLogger INSTANCE = new ChangePasswordErrorLogger();

    public ChangePasswordErrorLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Unit invoke(Throwable obj) {
        Timber.e(obj);
        return Unit.INSTANCE;
    }
}
