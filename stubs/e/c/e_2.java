// Stands in for io.reactivex.CompletableSource.
package e.c;

public interface e_2 extends io.reactivex.CompletableSource {
}
