// Stands in for Firestore's CollectionReference.
package com.google.firebase.firestore;

import java.util.List;

public class CollectionReference extends Query {
    public CollectionReference(String path, FirebaseFirestore firestore) {
        super(new com.google.firebase.firestore.core.Query(path, null, List.of(), List.of(), -1, null, null, null), firestore);
    }

    public DocumentReference document(String id) {
        // An id holding slashes stays one id here; Firestore reads it as a nested path.
        return new DocumentReference(firestore, query.path, id);
    }
}
