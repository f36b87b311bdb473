package app.auth.rx;

import d.d.d.o.c0;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.utils.Extensions;

/**
 * Source reading the document once with the default source and emitting the snapshot.
 */
public final class DocumentGetSource<T> implements ObservableOnSubscribe<d.d.d.o.g_2> {

    public final d.d.d.o.f_2 document;

    public DocumentGetSource(d.d.d.o.f_2 document) {
        this.document = document;
    }

    @Override
    public final void subscribe(ObservableEmitter<d.d.d.o.g_2> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        d.d.d.o.f_2 doc = document;
        if (doc == null)
            throw null;
        c0 source = c0.DEFAULT;
        TaskCompletionSource resultSource = new TaskCompletionSource<>();
        TaskCompletionSource registrationSource = new TaskCompletionSource<>();
        d.d.d.o.h0.r.a_2 options = new d.d.d.o.h0.r.a_2();
        // All three option flags are enabled before registering the one-shot listener.
        options.a = true;
        options.b = true;
        options.c = true;
        d.d.d.o.s registration = doc.a(d.d.d.o.m0.m.b, options, null, new d.d.d.o.d_2(resultSource, registrationSource, source));
        // The listener registration is handed back so it can be removed after the first result.
        registrationSource.setResult(registration);
        Task resultTask = resultSource.getTask();
        Intrinsics.checkNotNullExpressionValue(resultTask, "this.get()");
        // Emits the snapshot when the result task finishes, or errors.
        Extensions.emitWhenDone(resultTask, emitter);
    }
}
