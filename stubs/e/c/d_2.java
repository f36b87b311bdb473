// Stands in for io.reactivex.CompletableOnSubscribe: a(emitter) gets the emitter under its short name.
package e.c;

import io.reactivex.CompletableEmitter;

public interface d_2 extends io.reactivex.CompletableOnSubscribe {
    void a(b_2 emitter);

    @Override
    default void subscribe(CompletableEmitter emitter) {
        a(new e.c.s.e.a.a_2.a_3(emitter));
    }
}
