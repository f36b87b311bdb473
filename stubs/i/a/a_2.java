// Stands in for timber.log.Timber (final): c(t) = e(t); a(s), d(s) = log lines.
package i.a;

import timber.log.Timber;

public final class a_2 {
    public static void a(String message) {
        Timber.d(message);
    }

    public static void c(Throwable t) {
        Timber.e(t);
    }

    public static void d(String message) {
        Timber.d(message);
    }
}
