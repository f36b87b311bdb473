/*
 * A Function1 that logs each throwable it receives through Timber.e and returns Unit; one shared
 * INSTANCE serves every caller.
 */
package app.extra.vpn.ui.main.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

/**
 * Function reference that logs the given throwable.
 */
public final class LogErrorReference extends f.i.b.g_2 implements Function1<Throwable, Unit> {
    public static final LogErrorReference
            INSTANCE = new LogErrorReference();

    public LogErrorReference() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Unit invoke(Throwable p1) {
        // The throwable is passed on as is, with no message added, and Unit is returned only to
        // satisfy Function1.
        Timber.e(p1);
        return Unit.INSTANCE;
    }
}
