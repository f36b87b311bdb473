package app.data.purchase;

import app.extra.vpn.domain.model.User;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a single document snapshot to a user via the model's own factory.
 */
public final class UserMapper<T, R> implements e.c.r.c_2 {
    public static final UserMapper INSTANCE = new UserMapper();

    @Override // e.c.r.c_2
    public Object a(Object obj) {
        d.d.d.o.g_2 snapshot = (d.d.d.o.g_2) obj;
        Intrinsics.checkNotNullParameter(snapshot, "it");
        return User.Companion.fromFirebase(snapshot);
    }
}
