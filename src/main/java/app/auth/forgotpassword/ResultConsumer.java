/*
 * Adapts a Kotlin Function1 into an RxJava Consumer, so a function such as ThrowableLogger can
 * receive a stream's errors.
 */
package app.auth.forgotpassword;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer implements Consumer {
    public final Function1 function;

    public ResultConsumer(Function1 lVar) {
        this.function = lVar;
    }

    @Override
    public final void accept(Object t) {
        // The function's result is discarded, and a null result throws.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(t), "invoke(...)");
    }
}
