// Stands in for io.reactivex.functions.Action.
package e.c.r;

public interface a_2 extends io.reactivex.functions.Action {
}
