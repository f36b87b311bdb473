// Stands in for io.reactivex.internal.functions.ObjectHelper.
package e.c.s.b;

import io.reactivex.internal.functions.ObjectHelper;

public final class b_2 {
    /** requireNonNull */
    public static <T> T a(T value, String message) {
        return ObjectHelper.requireNonNull(value, message);
    }
}
