// Stands in for Firestore's FieldPath.
package com.google.firebase.firestore;

import java.util.List;

public final class FieldPath {
    public final com.google.firebase.firestore.model.FieldPath internalPath;

    FieldPath(com.google.firebase.firestore.model.FieldPath internalPath) {
        this.internalPath = internalPath;
    }

    public static FieldPath fromDotSeparatedPath(String path) {
        // No check is made here; Firestore throws IllegalArgumentException for empty segments.
        return new FieldPath(new com.google.firebase.firestore.model.FieldPath(List.of(path.split("\\."))));
    }
}
