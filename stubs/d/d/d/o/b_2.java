// Stands in for Firestore's CollectionReference (com.google.firebase.firestore.CollectionReference extends it).
package d.d.d.o;

import com.google.firebase.firestore.DocumentReference;

import d.d.d.o.h0.m0;

import java.util.List;

public class b_2 extends w {
    public b_2(String path, l firestore) {
        super(new m0(path, null, List.of(), List.of(), -1, null, null, null), firestore);
    }

    /** document(id) */
    public f_2 e(String id) {
        return new DocumentReference(b, a.e, id);
    }
}
