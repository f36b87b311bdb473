// Stands in for io.reactivex.internal.operators.completable.CompletableObserveOn.
package e.c.s.e.a;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

public final class e_2 extends e.c.a_2 {
    public e_2(CompletableSource source, Scheduler scheduler) {
        super(Completable.wrap(source).observeOn(scheduler));
    }
}
