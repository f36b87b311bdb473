// Stands in for io.reactivex.CompletableTransformer: a(completable) is apply.
package e.c;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

public interface f_2 extends io.reactivex.CompletableTransformer {
    e_2 a(a_2 upstream);

    @Override
    default CompletableSource apply(Completable upstream) {
        return a(new a_2(upstream));
    }
}
