// Stands in for io.reactivex.internal.operators.observable.ObservableDoOnLifecycle.
package e.c.s.e.b;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class e_2<T> extends e.c.h_2<T> {
    public e_2(ObservableSource<T> source, Consumer<? super e.c.p.b_2> onSubscribe, Action onDispose) {
        super(Observable.wrap(source).doOnLifecycle(d -> onSubscribe.accept(e.c.p.b_2.of(d)), onDispose));
    }
}
