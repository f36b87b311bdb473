/*
 * Turns a finished Task into Completable signals: success calls onComplete, and failure calls
 * onError with the task's exception, or a generic Throwable when there is none. Unlike the
 * Observable listeners, it signals the emitter directly with no activeOrNull check, and it ignores
 * the task's result.
 */
package app.auth.rx;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompletionListener<TResult> implements OnCompleteListener<TResult> {


    public final CompletableEmitter emitter;

    public TaskCompletionListener(CompletableEmitter emitter) {

        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            emitter.onComplete();
        } else {
            CompletableEmitter target = emitter;
            Throwable throwable = task.getException();
            if (throwable == null)
                throwable = new Throwable("Something error...");
            target.onError(throwable);

        }
    }
}
