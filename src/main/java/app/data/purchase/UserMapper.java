/*
 * Converts a single Firestore document snapshot into a User by delegating to
 * User.Companion.fromFirebase; used as a mapper over document reads.
 */
package app.data.purchase;

import app.extra.vpn.domain.model.User;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import com.google.firebase.firestore.DocumentSnapshot;

public final class UserMapper<T, R> implements Function {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final UserMapper INSTANCE = new UserMapper();

    @Override // Function
    public Object apply(Object obj) {
        DocumentSnapshot snapshot = (DocumentSnapshot) obj;
        Intrinsics.checkNotNullParameter(snapshot, "it");
        return User.Companion.fromFirebase(snapshot);
    }
}
