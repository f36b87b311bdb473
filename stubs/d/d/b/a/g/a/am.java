// Stands in for a helper class the shrinker merged (Play services checkNotNull and finished tasks).
package d.d.b.a.g.a;

import d.d.b.a.l.c0;
import d.d.b.a.l.h_2;

public final class am {
    /** checkNotNull */
    public static <T> T I(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** A failed task. */
    public static <T> h_2<T> C0(Exception error) {
        c0<T> task = new c0<>();
        task.n(error);
        return task;
    }

    /** A task finished with the value. */
    public static <T> h_2<T> D0(T value) {
        c0<T> task = new c0<>();
        task.m(value);
        return task;
    }
}
