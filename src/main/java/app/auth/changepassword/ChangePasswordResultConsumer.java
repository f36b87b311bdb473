/*
 * Adapts a Kotlin Function1 into an RxJava Consumer by passing each received value to the wrapped
 * function.
 */
package app.auth.changepassword;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordResultConsumer implements Consumer {
    public final Function1 function;

    public ChangePasswordResultConsumer(Function1 lVar) {
        this.function = lVar;
    }

    @Override
    public final void accept(Object t) {
        // The function's result is discarded, but checkNotNullExpressionValue throws if it came
        // back null.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(t), "invoke(...)");
    }
}
