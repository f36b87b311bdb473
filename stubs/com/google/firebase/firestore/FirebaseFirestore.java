// Stands in for FirebaseFirestore: the in-memory store.
package com.google.firebase.firestore;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    public final UserDataReader userDataReader = new UserDataReader();

    /** collection path -> document id -> fields; guarded by this instance */
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();

    /** The default app's "(default)" instance. */
    public static FirebaseFirestore getInstance() {
        FirestoreMultiDbComponent registry = FirebaseApp.getInstance().componentRuntime.get(FirestoreMultiDbComponent.class);
        synchronized (registry) {
            return registry.instances.computeIfAbsent("(default)", name -> newInstance(registry.context, registry.app,
                    registry.authProvider, name, registry, registry.metadataProvider));
        }
    }

    public static FirebaseFirestore newInstance(Context context, FirebaseApp app, Object authProvider, String database,
                                                FirestoreMultiDbComponent registry, Object metadataProvider) {
        // Every argument is ignored, so each call gives a fresh empty store that shares no
        // documents with any other instance.
        return new FirebaseFirestore();
    }

    public CollectionReference collection(String path) {
        // Any path is accepted here; Firestore throws IllegalArgumentException for a collection
        // path with an even number of segments.
        return new CollectionReference(path, this);
    }

    synchronized TreeMap<String, Map<String, Object>> documents(String collection) {
        return collections.computeIfAbsent(collection, c -> new TreeMap<>());
    }

    /** Deep copy as stored: FieldValue.delete() entries dropped, whole numbers as Long, floats as Double. */
    @SuppressWarnings("unchecked")
    static Object copy(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, ?> e : ((Map<String, ?>) v).entrySet()) {
                if (!(e.getValue() instanceof FieldValue)) m.put(e.getKey(), copy(e.getValue()));
            }
            return m;
        }
        if (v instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object x : (List<?>) v) list.add(copy(x));
            return list;
        }
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        return v instanceof Float ? (Object) ((Float) v).doubleValue() : v;
    }

    /** Writes value at the path; merge merges maps into maps already there; FieldValue.delete() removes. */
    @SuppressWarnings("unchecked")
    static void put(Map<String, Object> doc, List<String> path, Object value, boolean merge) {
        for (String segment : path.subList(0, path.size() - 1)) {
            Object next = doc.get(segment);
            if (!(next instanceof Map)) doc.put(segment, next = new LinkedHashMap<String, Object>());
            doc = (Map<String, Object>) next;
        }
        String key = path.get(path.size() - 1);
        Object old = doc.get(key);
        // The field is removed in every mode here; Firestore rejects FieldValue.delete() in set()
        // without merge with IllegalArgumentException.
        if (value instanceof FieldValue) {
            doc.remove(key);
        } else if (merge && value instanceof Map && old instanceof Map) {
            for (Map.Entry<String, ?> e : ((Map<String, ?>) value).entrySet()) {
                put((Map<String, Object>) old, List.of(e.getKey()), e.getValue(), true);
            }
        } else {
            doc.put(key, copy(value));
        }
    }
}
