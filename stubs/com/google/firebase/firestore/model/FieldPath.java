// Stands in for Firestore's model FieldPath.
package com.google.firebase.firestore.model;

import java.util.List;
import java.util.Map;

public final class FieldPath extends BasePath {
    public FieldPath(List<String> segments) {
        super(segments);
    }

    /** The document-id pseudo field. */
    public boolean isKeyField() {
        return canonicalString().equals("__name__");
    }

    /** The value at this path in a document's fields, or null. */
    public Object get(Map<String, ?> fields) {
        Object v = fields;
        for (String segment : segments) v = v instanceof Map ? ((Map<?, ?>) v).get(segment) : null;
        return v;
    }
}
