// Stands in for kotlin.Pair (final, so a holder of its two values).
package f;

public final class c_2<A, B> {
    public final A a;
    public final B b;

    public c_2(A first, B second) {
        a = first;
        b = second;
    }
}
