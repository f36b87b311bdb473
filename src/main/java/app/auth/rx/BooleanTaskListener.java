/*
 * Turns a finished Play services Task into RxJava Observable signals of type Boolean: success
 * emits TRUE and then completes, and failure emits an error. The task's own result value is never
 * read, so a Void task can still report success as a value.
 */
package app.auth.rx;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import com.utils.Extensions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class BooleanTaskListener<TResult> implements OnCompleteListener<TResult> {


    public final ObservableEmitter emitter;

    public BooleanTaskListener(ObservableEmitter emitter) {

        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Each signal first passes the emitter through Extensions.activeOrNull and is skipped when
        // that returns null. The lookup is done again before onComplete rather than reused, so a
        // null from the second check skips only the completion.
        if (task.isSuccessful()) {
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
                Throwable throwable = task.getException();
                // A failed task with no exception still reaches onError with a generic Throwable
                // whenever the emitter lookup is non-null.
                if (throwable == null)
                    throwable = new Throwable("Something error...");
                active.onError(throwable);
            }
        }
    }
}
