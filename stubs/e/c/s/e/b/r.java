// Stands in for io.reactivex.internal.operators.observable.ObservableSubscribeOn.
package e.c.s.e.b;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

public final class r<T> extends e.c.h_2<T> {
    public r(ObservableSource<T> source, Scheduler scheduler) {
        super(Observable.wrap(source).subscribeOn(scheduler));
    }
}
