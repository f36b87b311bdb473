package app.auth.rx;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;

/**
 * Bridges a task result to a completable emitter: success completes, failure errors.
 */
public final class TaskCompletionListener<TResult> implements d.d.b.a.l.d_2 {


    public final CompletableEmitter emitter;

    public TaskCompletionListener(CompletableEmitter emitter) {

        this.emitter = emitter;
    }

    @Override
    public final void a(d.d.b.a.l.h_2 task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.k()) {
            emitter.onComplete();
        } else {
            CompletableEmitter target = emitter;
            Throwable throwable = task.g();
            // A failed task may carry no exception, so a generic one is substituted to keep the
            // error path non-null.
            if (throwable == null)
                throwable = new Throwable("Something error...");
            target.onError(throwable);

        }
    }
}
