// Stands in for io.reactivex.Scheduler: hands each worker request to the real scheduler it names.
package e.c;

import io.reactivex.Scheduler;

public abstract class n extends Scheduler {
    protected abstract Scheduler real();

    @Override
    public Worker createWorker() {
        return real().createWorker();
    }
}
