// Stands in for io.reactivex.ObservableOnSubscribe: a(emitter) gets the emitter under its short name.
package e.c;

import io.reactivex.ObservableEmitter;

public interface j<T> extends io.reactivex.ObservableOnSubscribe<T> {
    void a(i_2<T> emitter);

    @Override
    default void subscribe(ObservableEmitter<T> emitter) {
        a(new e.c.s.e.b.b_2.a_2<>(emitter));
    }
}
