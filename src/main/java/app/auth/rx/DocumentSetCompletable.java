package app.auth.rx;

import d.d.d.o.a0;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import com.google.android.gms.tasks.Task;
import com.utils.Extensions;

/**
 * Completable that overwrites the document with the given data.
 */
public final class DocumentSetCompletable implements CompletableOnSubscribe {

    public final d.d.d.o.f_2 document;

    public final Object data;

    public DocumentSetCompletable(d.d.d.o.f_2 document, Object obj) {
        this.document = document;
        data = obj;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        d.d.d.o.f_2 doc = document;
        Object data = this.data;
        if (doc == null)
            throw null;
        // Uses the overwrite option, replacing every field instead of merging.
        Task<Void> resultTask = doc.b(data, a0.c);
        Intrinsics.checkNotNullExpressionValue(resultTask, "this.set(data)");
        // Completes when the write succeeds, errors otherwise.
        Extensions.completeWhenDone(resultTask, emitter);
    }
}
