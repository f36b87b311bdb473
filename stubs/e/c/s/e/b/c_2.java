// Stands in for io.reactivex.internal.operators.observable.ObservableDelay.
package e.c.s.e.b;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

public final class c_2<T> extends e.c.h_2<T> {
    public c_2(ObservableSource<T> source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        super(Observable.wrap(source).delay(delay, unit, scheduler, delayError));
    }
}
