// Stands in for Firestore's DocumentReference.
package com.google.firebase.firestore;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.EventManager;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public class DocumentReference {
    protected final FirebaseFirestore firestore;
    protected final String collection, id;

    public DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public Task<Void> set(Object data) {
        return set(data, SetOptions.OVERWRITE);
    }

    public Task<Void> set(Object data, SetOptions options) {
        // Only a Map is accepted here; Firestore also maps plain Java objects into fields.
        return write((Map<?, ?>) data, options == SetOptions.MERGE_ALL_FIELDS ? 1 : 0);
    }

    /** Changes only the named fields (dotted paths reach into maps); fails when the document is missing. */
    public Task<Void> update(Map<String, Object> data) {
        return write(data, 2);
    }

    /** Writes data: mode 0 overwrite, 1 merge, 2 update (keys are dotted field paths; the document must exist). */
    @SuppressWarnings("unchecked")
    protected Task<Void> write(Map<?, ?> data, int mode) {
        TaskCompletionSource<Void> task = new TaskCompletionSource<>();
        synchronized (firestore) {
            TreeMap<String, Map<String, Object>> docs = firestore.documents(collection);
            Map<String, Object> doc = docs.get(id);
            if (mode == 2 && doc == null) {
                // Firestore fails this with a FirebaseFirestoreException of code NOT_FOUND, not an
                // IllegalStateException.
                task.setException(new IllegalStateException("No document to update: " + collection + "/" + id));
                return task.getTask();
            }
            if (mode == 0 || doc == null) docs.put(id, doc = new LinkedHashMap<>());
            for (Map.Entry<?, ?> e : data.entrySet()) {
                String key = (String) e.getKey();
                List<String> path = mode == 2 ? Arrays.asList(key.split("\\.")) : List.of(key);
                FirebaseFirestore.put(doc, path, e.getValue(), mode == 1);
            }
        }
        // The task is already complete on return; Firestore's completes only once the backend
        // acknowledges the write.
        task.setResult(null);
        return task.getTask();
    }

    /** A read here delivers the current snapshot once. */
    @SuppressWarnings("unchecked")
    public ListenerRegistration addSnapshotListenerInternal(Executor executor, EventManager.ListenOptions options,
                                                            Activity activity, d.d.d.o.d_2 listener) {
        DocumentSnapshot snapshot;
        synchronized (firestore) {
            snapshot = new DocumentSnapshot(id, (Map<String, Object>) FirebaseFirestore.copy(firestore.documents(collection).get(id)));
        }
        executor.execute(() -> listener.a(snapshot));
        return new ListenerRegistration();
    }
}
