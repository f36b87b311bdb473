package app.auth.rx;

import d.d.d.o.a0;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import com.google.android.gms.tasks.Task;
import com.utils.Extensions;

/**
 * Completable that merges the data into the document, keeping fields not present in the data.
 */
public final class DocumentMergeCompletable implements CompletableOnSubscribe {

    public final d.d.d.o.f_2 document;

    public final Object data;

    public DocumentMergeCompletable(d.d.d.o.f_2 document, Object obj) {
        this.document = document;
        data = obj;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        d.d.d.o.f_2 doc = document;
        // this.set(data, SetOptions.merge())
        Task<Void> resultTask = doc.b(data, a0.d_4);
        Intrinsics.checkNotNullExpressionValue(resultTask, "this.set(data, SetOptions.merge())");
        // Completes when the write succeeds, errors otherwise.
        Extensions.completeWhenDone(resultTask, emitter);
    }
}
