// Stands in for FirebaseFirestore; the short-named d.d.d.o.l holds the store, so both names share it.
package com.google.firebase.firestore;

import d.d.d.d_2;
import d.d.d.o.l;
import d.d.d.o.o;

public class FirebaseFirestore extends l {
    /** The default app's "(default)" instance, from the same registry the short-named callers use. */
    public static FirebaseFirestore getInstance() {
        o registry = d_2.d().d_4.a(o.class);
        synchronized (registry) {
            return (FirebaseFirestore) registry.a.computeIfAbsent("(default)",
                    name -> b(registry.c_5, registry.b, registry.d, name, registry, registry.e));
        }
    }

    public CollectionReference collection(String path) {
        return (CollectionReference) a(path);
    }
}
