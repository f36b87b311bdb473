// Stands in for io.reactivex.android.schedulers.AndroidSchedulers.
package e.c.o.a;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
    private static final e.c.n MAIN = new e.c.n() {
        @Override
        protected Scheduler real() {
            return AndroidSchedulers.mainThread();
        }
    };

    /** mainThread */
    public static e.c.n a() {
        return MAIN;
    }
}
