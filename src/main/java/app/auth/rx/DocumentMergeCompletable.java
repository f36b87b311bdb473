/*
 * Writes data into a Firestore document with SetOptions.merge(), so fields absent from data keep
 * their stored values, and exposes the write as an RxJava Completable. The write starts on each
 * subscribe, and its Task goes to Extensions.completeWhenDone with the emitter.
 */
package app.auth.rx;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import com.google.android.gms.tasks.Task;
import com.utils.Extensions;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;

public final class DocumentMergeCompletable implements CompletableOnSubscribe {

    public final DocumentReference document;

    public final Object data;

    public DocumentMergeCompletable(DocumentReference document, Object obj) {
        this.document = document;
        data = obj;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        DocumentReference doc = document;
        // this.set(data, SetOptions.merge())
        Task<Void> resultTask = doc.set(data, SetOptions.merge());
        Intrinsics.checkNotNullExpressionValue(resultTask, "this.set(data, SetOptions.merge())");
        Extensions.completeWhenDone(resultTask, emitter);
    }
}
