// Stands in for kotlin.jvm.internal.Lambda.
package f.i.b;

public abstract class i_2 extends kotlin.jvm.internal.Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
