package app.extra.vpn.presentation.auth;

import f.i.a.l;

/** Consumer that forwards each value to a function. */
public final class FunctionConsumer implements e.c.r.b_2 {

	/**
	 * The function's result is null-checked and then discarded.
	 */
	@Override
	public final void c(Object value) {
		f.i.b.h_2.d(this.function.b(value), "invoke(...)");
	}

	public FunctionConsumer(l function) {
		this.function = function;
	}

	public final l function;
}
