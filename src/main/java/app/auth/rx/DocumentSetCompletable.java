/*
 * Replaces a Firestore document's contents with data, using SetOptions.OVERWRITE so fields absent
 * from data are removed, and exposes the write as a Completable. The write is issued on each
 * subscribe, and its Task goes to Extensions.completeWhenDone.
 */
package app.auth.rx;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import com.google.android.gms.tasks.Task;
import com.utils.Extensions;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;

public final class DocumentSetCompletable implements CompletableOnSubscribe {

    public final DocumentReference document;

    public final Object data;

    public DocumentSetCompletable(DocumentReference document, Object obj) {
        this.document = document;
        data = obj;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        DocumentReference doc = document;
        Object data = this.data;
        // A null document throws a NullPointerException from subscribe before any write is
        // attempted.
        if (doc == null)
            throw null;
        Task<Void> resultTask = doc.set(data, SetOptions.OVERWRITE);
        Intrinsics.checkNotNullExpressionValue(resultTask, "this.set(data)");
        Extensions.completeWhenDone(resultTask, emitter);
    }
}
