// Stands in for io.reactivex.ObservableSource.
package e.c;

public interface k<T> extends io.reactivex.ObservableSource<T> {
}
