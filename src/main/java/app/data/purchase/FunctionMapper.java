package app.data.purchase;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument function to a mapper, returning its result unchanged.
 */
public final class FunctionMapper implements e.c.r.c_2 {
    public final Function1 function;

    public FunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override // e.c.r.c_2
    public final Object a(Object obj) {
        return this.function.invoke(obj);
    }
}
