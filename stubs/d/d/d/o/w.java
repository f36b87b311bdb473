// Stands in for Firestore's Query: a core query (m0) run over the in-memory store.
package d.d.d.o;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import d.d.d.o.h0.m0;
import d.d.d.o.j0.j;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class w {
    public final m0 a;
    public final l b;

    public w(m0 a, l b) {
        this.a = a;
        this.b = b;
    }

    /** get(): the matching documents in the query's order. */
    @SuppressWarnings("unchecked")
    public Task<y> a() {
        List<x> found = new ArrayList<>();
        synchronized (b) {
            for (Map.Entry<String, Map<String, Object>> e : b.documents(a.e).entrySet()) {
                if (a.matches(e.getValue())) found.add(new x(e.getKey(), (Map<String, Object>) l.copy(e.getValue())));
            }
        }
        found.sort(a);
        TaskCompletionSource<y> task = new TaskCompletionSource<>();
        task.setResult(new y(found));
        return task.getTask();
    }

    /** A document-id query value: the id itself. */
    public d.d.e.a.s b(Object documentId) {
        return new d.d.e.a.s(documentId);
    }

    /** The first orderBy must be on the inequality field. */
    public void d(j orderBy, j inequality) {
        if (!orderBy.equals(inequality)) {
            throw new IllegalArgumentException(String.format("Invalid query. You have a where filter with an inequality on field '%s' and so you must also use '%s' as your first orderBy(), but your first orderBy() is on field '%s' instead.",
                    inequality.h(), inequality.h(), orderBy.h()));
        }
    }
}
