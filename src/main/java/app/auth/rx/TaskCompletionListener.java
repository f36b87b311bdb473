package app.auth.rx;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges a task result to a completable emitter: success completes, failure errors.
 */
public final class TaskCompletionListener<TResult> implements d.d.b.a.l.d_2 {


    public final e.c.b_2 emitter;

    public TaskCompletionListener(e.c.b_2 emitter) {

        this.emitter = emitter;
    }

    @Override
    public final void a(d.d.b.a.l.h_2 task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.k()) {
            ((e.c.s.e.a.a_2.a_3) emitter).a();
        } else {
            e.c.b_2 target = emitter;
            Throwable throwable = task.g();
            // A failed task may carry no exception, so a generic one is substituted to keep the
            // error path non-null.
            if (throwable == null)
                throwable = new Throwable("Something error...");
            ((e.c.s.e.a.a_2.a_3) target).b(throwable);

        }
    }
}
