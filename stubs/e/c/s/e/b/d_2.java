// Stands in for io.reactivex.internal.operators.observable.ObservableDoFinally.
package e.c.s.e.b;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;

public final class d_2<T> extends e.c.h_2<T> {
    public d_2(ObservableSource<T> source, Action onFinally) {
        super(Observable.wrap(source).doFinally(onFinally));
    }
}
