/*
 * Rx error-recovery function that maps any Throwable to the stub user and discards the error
 * itself.
 */
package app.extra.vpn.presentation.profile;

import app.extra.vpn.domain.model.User;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class UserStubMapper<T, R> implements Function {

    public static final UserStubMapper INSTANCE = new UserStubMapper<>();

    @Override
    public Object apply(Object it) {
        // A null input is rejected, and an input that is not a Throwable fails the cast.
        Intrinsics.checkNotNullParameter((Throwable) it, "it");
        return User.Companion.getStub();
    }

}
