// Stands in for io.reactivex.internal.operators.completable.CompletableSubscribeOn.
package e.c.s.e.a;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

public final class g_2 extends e.c.a_2 {
    public g_2(CompletableSource source, Scheduler scheduler) {
        super(Completable.wrap(source).subscribeOn(scheduler));
    }
}
