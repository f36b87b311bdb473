package app.extra.vpn.presentation.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/** Consumer that forwards each value to a function. */
public final class FunctionConsumer implements e.c.r.b_2 {

	/**
	 * The function's result is null-checked and then discarded.
	 */
	@Override
	public final void c(Object value) {
		Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
	}

	public FunctionConsumer(Function1 function) {
		this.function = function;
	}

	public final Function1 function;
}
