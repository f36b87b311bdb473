// Stands in for a helper class the shrinker merged (Play services checkNotNull).
package d.d.b.a.g.a;

public final class am {
    /** checkNotNull */
    public static <T> T I(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
