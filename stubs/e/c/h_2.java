// Stands in for io.reactivex.Observable: runs the real Observable it is built on.
package e.c;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

public class h_2<T> extends Observable<T> implements k<T> {
    private final ObservableSource<T> source;

    protected h_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** observeOn */
    public final h_2<T> g(Scheduler scheduler) {
        return new h_2<>(observeOn(scheduler));
    }

    /** subscribe */
    public final e.c.p.b_2 h(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return e.c.p.b_2.of(subscribe(onNext, onError));
    }
}
