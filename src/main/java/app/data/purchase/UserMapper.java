package app.data.purchase;

import app.extra.vpn.domain.model.User;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

/**
 * Maps a single document snapshot to a user via the model's own factory.
 */
public final class UserMapper<T, R> implements Function {
    public static final UserMapper INSTANCE = new UserMapper();

    @Override // Function
    public Object apply(Object obj) {
        d.d.d.o.g_2 snapshot = (d.d.d.o.g_2) obj;
        Intrinsics.checkNotNullParameter(snapshot, "it");
        return User.Companion.fromFirebase(snapshot);
    }
}
