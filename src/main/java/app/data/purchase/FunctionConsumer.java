package app.data.purchase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument function to a consumer; its return value is discarded.
 */
public final class FunctionConsumer implements e.c.r.b_2 {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override // e.c.r.b_2
    public final void c(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
