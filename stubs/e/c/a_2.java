// Stands in for io.reactivex.Completable: runs the real Completable it is built on.
package e.c;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.completable.CompletablePeek;

public class a_2 extends Completable implements e_2 {
    private final CompletableSource source;

    protected a_2(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    /** doOnLifecycle */
    public final a_2 d(Consumer<? super e.c.p.b_2> onSubscribe, Consumer<? super Throwable> onError, Action onComplete,
                       Action onTerminate, Action onAfterTerminate, Action onDispose) {
        return new a_2(new CompletablePeek(this, d -> onSubscribe.accept(e.c.p.b_2.of(d)), onError, onComplete,
                onTerminate, onAfterTerminate, onDispose));
    }

    /** subscribe */
    public final Disposable e(Action onComplete, Consumer<? super Throwable> onError) {
        return subscribe(onComplete, onError);
    }
}
