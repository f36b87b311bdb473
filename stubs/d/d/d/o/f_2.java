// Stands in for Firestore's DocumentReference (com.google.firebase.firestore.DocumentReference extends it).
package d.d.d.o;

import android.app.Activity;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import d.d.d.o.h0.r;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public class f_2 {
    protected final l firestore;
    protected final String collection, id;

    public f_2(l firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    /** set(data, options): a0.c overwrites, a0.d_4 merges. */
    public Task<Void> b(Object data, a0 options) {
        return write((Map<?, ?>) data, options == a0.d_4 ? 1 : 0);
    }

    /** Writes data: mode 0 overwrite, 1 merge, 2 update (keys are dotted field paths; the document must exist). */
    @SuppressWarnings("unchecked")
    protected Task<Void> write(Map<?, ?> data, int mode) {
        TaskCompletionSource<Void> task = new TaskCompletionSource<>();
        synchronized (firestore) {
            TreeMap<String, Map<String, Object>> docs = firestore.documents(collection);
            Map<String, Object> doc = docs.get(id);
            if (mode == 2 && doc == null) {
                task.setException(new IllegalStateException("No document to update: " + collection + "/" + id));
                return task.getTask();
            }
            if (mode == 0 || doc == null) docs.put(id, doc = new LinkedHashMap<>());
            for (Map.Entry<?, ?> e : data.entrySet()) {
                String key = (String) e.getKey();
                List<String> path = mode == 2 ? Arrays.asList(key.split("\\.")) : List.of(key);
                l.put(doc, path, e.getValue(), mode == 1);
            }
        }
        task.setResult(null);
        return task.getTask();
    }

    /** addSnapshotListener: a read here delivers the current snapshot once. */
    @SuppressWarnings("unchecked")
    public s a(Executor executor, r.a_2 options, Activity activity, d_2 listener) {
        g_2 snapshot;
        synchronized (firestore) {
            snapshot = new g_2(id, (Map<String, Object>) l.copy(firestore.documents(collection).get(id)));
        }
        executor.execute(() -> listener.a(snapshot));
        return new s();
    }
}
