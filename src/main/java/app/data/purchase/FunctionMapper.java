/*
 * Adapts a Kotlin one-argument function to an RxJava Function, so each applied value returns
 * exactly what the wrapped function returns.
 */
package app.data.purchase;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

public final class FunctionMapper implements Function {
    public final Function1 function;

    public FunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override // Function
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
