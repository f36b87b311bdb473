// Stands in for Firestore's CollectionReference (state in the short-named d.d.d.o.b_2).
package com.google.firebase.firestore;

import d.d.d.o.b_2;
import d.d.d.o.l;

public class CollectionReference extends b_2 {
    public CollectionReference(String path, l firestore) {
        super(path, firestore);
    }

    public DocumentReference document(String id) {
        return (DocumentReference) e(id);
    }
}
