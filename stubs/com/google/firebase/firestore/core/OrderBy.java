// Stands in for Firestore's core OrderBy.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.FieldPath;

public final class OrderBy {
    public final Direction direction;
    public final FieldPath field;

    public OrderBy(Direction direction, FieldPath field) {
        this.direction = direction;
        this.field = field;
    }

    public enum Direction { ASCENDING, DESCENDING }
}
