package app.auth.rx;

import d.d.d.o.a0;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

/**
 * Source that merges data into the document and emits true once written.
 */
public final class DocumentMergeSource<T> implements ObservableOnSubscribe<Boolean> {

    public final d.d.d.o.f_2 document;

    public final Object data;

    public DocumentMergeSource(d.d.d.o.f_2 document, Object obj) {
        this.document = document;
        data = obj;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Task<Void> resultTask = document.b(data, a0.d_4);
        Intrinsics.checkNotNullExpressionValue(resultTask, "this.set(data, SetOptions.merge())");
        // Listener emits true and completes on success, or errors, skipping a disposed emitter.
        BooleanTaskListener onComplete = new BooleanTaskListener<>(emitter);
        resultTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, onComplete);
    }
}
