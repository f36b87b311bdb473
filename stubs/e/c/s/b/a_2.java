// Stands in for io.reactivex.internal.functions.Functions: b = empty action, c = empty consumer.
package e.c.s.b;

public final class a_2 {
    public static final e.c.r.a_2 b = () -> { };

    public static final e.c.r.b_2<Object> c = value -> { };
}
