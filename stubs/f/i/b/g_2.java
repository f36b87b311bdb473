// Stands in for kotlin.jvm.internal.FunctionReferenceImpl; a CallableReference that is no Function itself, so Java subclasses may implement Function1<A, Unit>.
package f.i.b;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;

public abstract class g_2 extends CallableReference {
    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Arity is dropped, unlike Kotlin, which keeps it.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    public g_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    protected KCallable computeReflected() {
        return this;
    }
}
