// Stands in for io.reactivex.ObservableTransformer: a(observable) is apply.
package e.c;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public interface l<U, D> extends io.reactivex.ObservableTransformer<U, D> {
    k<D> a(h_2<U> upstream);

    @Override
    default ObservableSource<D> apply(Observable<U> upstream) {
        return a(new h_2<>(upstream));
    }
}
