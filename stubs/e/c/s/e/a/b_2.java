// Stands in for io.reactivex.internal.operators.completable.CompletableDoFinally.
package e.c.s.e.a;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;

public final class b_2 extends e.c.a_2 {
    public b_2(CompletableSource source, Action onFinally) {
        super(Completable.wrap(source).doFinally(onFinally));
    }
}
