// Stands in for io.reactivex.internal.operators.observable.ObservableCreate; a_2 = its emitter, d(v) = onNext, b() = onComplete, c(t) = onError.
package e.c.s.e.b;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public final class b_2<T> extends e.c.h_2<T> {
    public b_2(ObservableOnSubscribe<T> source) {
        super(Observable.create(source));
    }

    public static final class a_2<T> implements e.c.i_2<T> {
        private final ObservableEmitter<T> emitter;

        public a_2(ObservableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        public void d(T value) {
            emitter.onNext(value);
        }

        public void b() {
            emitter.onComplete();
        }

        public void c(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onNext(T value) {
            emitter.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public void setDisposable(Disposable d) {
            emitter.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            emitter.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return emitter.serialize();
        }

        @Override
        public boolean tryOnError(Throwable error) {
            return emitter.tryOnError(error);
        }
    }
}
