package app.extra.vpn.presentation.home.ui;

import f.i.a.l;
import f.i.b.h_2;

/** Consumer that forwards each value to a function. */
public final class HomeFunctionConsumer implements e.c.r.b_2 {

	/**
	 * The function's result is null-checked and then discarded.
	 */
	@Override
	public final void c(Object value){
		h_2.d(this.function.b(value), "invoke(...)");
	}

	public HomeFunctionConsumer(l function) {
		this.function = function;
	}
	public final l function;
}
