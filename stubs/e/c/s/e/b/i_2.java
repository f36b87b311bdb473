// Stands in for io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable.
package e.c.s.e.b;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class i_2<T> extends e.c.a_2 {
    public i_2(ObservableSource<T> source, Function<? super T, ? extends CompletableSource> mapper, boolean delayErrors) {
        super(Observable.wrap(source).flatMapCompletable(mapper, delayErrors));
    }
}
