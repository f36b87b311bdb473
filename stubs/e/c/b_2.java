// Stands in for io.reactivex.CompletableEmitter.
package e.c;

public interface b_2 extends io.reactivex.CompletableEmitter {
}
