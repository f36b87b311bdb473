/*
 * Reads a Firestore document once by building the read by hand. It registers an internal snapshot
 * listener whose callback gets two TaskCompletionSources, and passes the result source's Task to
 * Extensions.emitWhenDone. A new listener is registered on every subscribe, so each subscriber
 * triggers its own read.
 */
package app.auth.rx;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.utils.Extensions;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Source;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.util.Executors;

public final class DocumentGetSource<T> implements ObservableOnSubscribe<DocumentSnapshot> {

    public final DocumentReference document;

    public DocumentGetSource(DocumentReference document) {
        this.document = document;
    }

    @Override
    public final void subscribe(ObservableEmitter<DocumentSnapshot> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        DocumentReference doc = document;
        // A null document throws a NullPointerException out of subscribe before any listener is
        // registered.
        if (doc == null)
            throw null;
        Source source = Source.DEFAULT;
        TaskCompletionSource resultSource = new TaskCompletionSource<>();
        TaskCompletionSource registrationSource = new TaskCompletionSource<>();
        // These three flags are fixed before registration; changing them changes which snapshots
        // reach the callback.
        EventManager.ListenOptions options = new EventManager.ListenOptions();
        options.includeDocumentMetadataChanges = true;
        options.includeQueryMetadataChanges = true;
        options.waitForSyncWhenOnline = true;
        // The callback receives the registration only through registrationSource, which is filled
        // on the next line after addSnapshotListenerInternal returns.
        ListenerRegistration registration = doc.addSnapshotListenerInternal(Executors.DIRECT_EXECUTOR, options, null, new d.d.d.o.d_2(resultSource, registrationSource, source));
        registrationSource.setResult(registration);
        Task resultTask = resultSource.getTask();
        Intrinsics.checkNotNullExpressionValue(resultTask, "this.get()");
        Extensions.emitWhenDone(resultTask, emitter);
    }
}
