// Stands in for io.reactivex.internal.operators.observable.ObservableJust.
package e.c.s.e.b;

import io.reactivex.Observable;

public final class l<T> extends e.c.h_2<T> {
    public l(T value) {
        super(Observable.just(value));
    }
}
