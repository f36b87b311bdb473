// Stands in for Firestore's internal assertions.
package d.d.d.o.m0;

public final class a_2 {
    public static void c(boolean condition, String message) {
        if (!condition) a(message);
    }

    public static void a(String message) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
    }
}
