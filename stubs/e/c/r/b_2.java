// Stands in for io.reactivex.functions.Consumer: c(v) is accept.
package e.c.r;

public interface b_2<T> extends io.reactivex.functions.Consumer<T> {
    void c(T value);

    @Override
    default void accept(T value) {
        c(value);
    }
}
