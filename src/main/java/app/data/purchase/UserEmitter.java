/*
 * Turns one User that is already at hand into an Observable source: every subscriber gets that
 * user and then completion, with no error path.
 */
package app.data.purchase;

import app.extra.vpn.domain.model.User;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the given user once, then completes.
 */
public final class UserEmitter<T> implements ObservableOnSubscribe<User> {
    public final User user;

    public UserEmitter(User user) {
        this.user = user;
    }

    @Override
    public void subscribe(ObservableEmitter<User> emitter) {
        emitter.onNext(user);
        emitter.onComplete();
    }
}
