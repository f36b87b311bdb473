// Stands in for io.reactivex.ObservableEmitter.
package e.c;

public interface i_2<T> extends io.reactivex.ObservableEmitter<T> {
}
