// Stands in for Firestore's Query: a core query run over the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firestore.v1.Value;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    public final com.google.firebase.firestore.core.Query query;
    public final FirebaseFirestore firestore;

    public Query(com.google.firebase.firestore.core.Query query, FirebaseFirestore firestore) {
        this.query = query;
        this.firestore = firestore;
    }

    /** The matching documents in the query's order. */
    @SuppressWarnings("unchecked")
    public Task<QuerySnapshot> get() {
        // Limit and cursors are not applied here; Firestore returns at most the limit, within the
        // cursors.
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> e : firestore.documents(query.path).entrySet()) {
                if (query.matches(e.getValue())) {
                    found.add(new QueryDocumentSnapshot(e.getKey(), (Map<String, Object>) FirebaseFirestore.copy(e.getValue())));
                }
            }
        }
        found.sort(query);
        TaskCompletionSource<QuerySnapshot> task = new TaskCompletionSource<>();
        task.setResult(new QuerySnapshot(found));
        // Completes before returning, unlike Firestore's, which waits for the server or cache.
        return task.getTask();
    }

    /** A document-id query value: the id itself. */
    public Value parseDocumentIdValue(Object documentId) {
        return new Value(documentId);
    }

    /** The first orderBy must be on the inequality field. */
    public void validateOrderByFieldMatchesInequality(com.google.firebase.firestore.model.FieldPath orderBy,
                                                      com.google.firebase.firestore.model.FieldPath inequality) {
        if (!orderBy.equals(inequality)) {
            throw new IllegalArgumentException(String.format("Invalid query. You have a where filter with an inequality on field '%s' and so you must also use '%s' as your first orderBy(), but your first orderBy() is on field '%s' instead.",
                    inequality.canonicalString(), inequality.canonicalString(), orderBy.canonicalString()));
        }
    }
}
