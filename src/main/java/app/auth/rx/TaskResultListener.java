/*
 * Passes a finished Task's result to an ObservableEmitter. On success it emits the result when
 * that is non-null and then completes; on failure it reports the task's exception, or a generic
 * Throwable if the task has none. Every signal is preceded by Extensions.activeOrNull and skipped
 * when that returns null.
 */
package app.auth.rx;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import com.utils.Extensions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskResultListener<TResult> implements OnCompleteListener<TResult> {


    public final ObservableEmitter emitter;

    public TaskResultListener(ObservableEmitter emitter) {

        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {

            Object result = task.getResult();
            // A successful task with a null result emits nothing and only completes the emitter.
            if (result != null) {
                ObservableEmitter active = Extensions.activeOrNull(emitter);
                if (active != null)
                    active.onNext(result);
            }
            // Checked again rather than reusing the first lookup, so completion depends on its own
            // activeOrNull result.
            ObservableEmitter stillActive = Extensions.activeOrNull(emitter);
            if (stillActive != null) {
                stillActive.onComplete();
            }

        } else {
            ObservableEmitter active = Extensions.activeOrNull(emitter);
            if (active != null) {
                Throwable throwable = task.getException();
                if (throwable == null)
                    throwable = new Throwable("Something error...");
                active.onError(throwable);
            }
        }
    }
}
