package app.data.purchase;

import f.i.b.h_2;

/**
 * Adapts a one-argument function to a consumer; its return value is discarded.
 */
public final class FunctionConsumer implements e.c.r.b_2 {
    public final f.i.a.l function;

    public FunctionConsumer(f.i.a.l function) {
        this.function = function;
    }

    @Override // e.c.r.b_2
    public final void c(Object obj) {
        h_2.d(this.function.b(obj), "invoke(...)");
    }
}
