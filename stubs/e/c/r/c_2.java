// Stands in for io.reactivex.functions.Function: a(v) is apply.
package e.c.r;

public interface c_2<T, R> extends io.reactivex.functions.Function<T, R> {
    R a(T value);

    @Override
    default R apply(T value) {
        return a(value);
    }
}
