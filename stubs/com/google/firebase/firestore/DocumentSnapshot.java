// Stands in for Firestore's DocumentSnapshot (data null when the document does not exist).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    public final String id;
    public final Map<String, Object> data;

    public DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public Object get(FieldPath path, ServerTimestampBehavior behavior) {
        return data == null ? null : path.internalPath.get(data);
    }

    public enum ServerTimestampBehavior { DEFAULT }
}
