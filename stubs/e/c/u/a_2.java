// Stands in for io.reactivex.schedulers.Schedulers: b = computation, c = io.
package e.c.u;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    public static final e.c.n b = new e.c.n() {
        @Override
        protected Scheduler real() {
            return Schedulers.computation();
        }
    };

    public static final e.c.n c = new e.c.n() {
        @Override
        protected Scheduler real() {
            return Schedulers.io();
        }
    };
}
