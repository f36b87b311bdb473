/*
 * Does the same merge write as DocumentMergeCompletable but reports it as an Observable of
 * Boolean: TRUE followed by completion on success, through BooleanTaskListener. The listener is
 * attached with TaskExecutors.MAIN_THREAD, so the emitter is signalled on the Android main thread,
 * whatever thread subscribe ran on.
 */
package app.auth.rx;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;

public final class DocumentMergeSource<T> implements ObservableOnSubscribe<Boolean> {

    public final DocumentReference document;

    public final Object data;

    public DocumentMergeSource(DocumentReference document, Object obj) {
        this.document = document;
        data = obj;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Task<Void> resultTask = document.set(data, SetOptions.merge());
        Intrinsics.checkNotNullExpressionValue(resultTask, "this.set(data, SetOptions.merge())");
        BooleanTaskListener onComplete = new BooleanTaskListener<>(emitter);
        resultTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, onComplete);
    }
}
