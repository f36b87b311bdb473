package app.auth.rx;


import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import com.utils.Extensions;

/**
 * Bridges a task to a single-value emitter emitting true then completing, or an error.
 */
public final class BooleanTaskListener<TResult> implements d.d.b.a.l.d_2 {


    public final ObservableEmitter emitter;

    public BooleanTaskListener(ObservableEmitter emitter) {

        this.emitter = emitter;
    }

    @Override
    public final void a(d.d.b.a.l.h_2 task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.k()) {
            // Each emission is skipped if the emitter is no longer active, so a disposed
            // subscriber gets nothing.
            ObservableEmitter active = Extensions.activeOrNull(emitter);
            if (active != null)
                active.onNext(Boolean.TRUE);
            ObservableEmitter stillActive = Extensions.activeOrNull(emitter);
            if (stillActive != null) {
                stillActive.onComplete();
            }
        } else {
            ObservableEmitter active = Extensions.activeOrNull(emitter);
            if (active != null) {
                Throwable throwable = task.g();
                // A missing task exception is replaced by a generic one.
                if (throwable == null)
                    throwable = new Throwable("Something error...");
                active.onError(throwable);
            }
        }
    }
}
