/*
 * Wraps a Kotlin function as an RxJava Consumer, so subscribe() can take it.
 */
package app.extra.vpn.presentation.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/** Consumer that forwards each value to a function. */
public final class FunctionConsumer implements Consumer {

	@Override
	public final void accept(Object value) {
		// The function's result is discarded. A null result throws NullPointerException.
		Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
	}

	public FunctionConsumer(Function1 function) {
		this.function = function;
	}

	public final Function1 function;
}
