// Stands in for Firestore's DocumentReference (state in the short-named d.d.d.o.f_2).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import d.d.d.o.a0;
import d.d.d.o.f_2;
import d.d.d.o.l;

import java.util.Map;

public class DocumentReference extends f_2 {
    public DocumentReference(l firestore, String collection, String id) {
        super(firestore, collection, id);
    }

    public Task<Void> set(Object data) {
        return b(data, a0.c);
    }

    public Task<Void> set(Object data, a0 options) {
        return b(data, options);
    }

    /** Changes only the named fields (dotted paths reach into maps); fails when the document is missing. */
    public Task<Void> update(Map<String, Object> data) {
        return write(data, 2);
    }
}
