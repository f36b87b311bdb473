// Stands in for kotlin.jvm.functions.Function0: a() is invoke.
package f.i.a;

public interface a_2<R> extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
