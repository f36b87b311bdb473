// Stands in for kotlin.jvm.functions.Function1: b(p) is invoke.
package f.i.a;

public interface l<P, R> extends kotlin.jvm.functions.Function1 {
    Object b(Object p);

    @Override
    default Object invoke(Object p) {
        return b(p);
    }
}
