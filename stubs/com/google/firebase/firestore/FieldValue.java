// Stands in for Firestore's FieldValue: delete() removes the field it is written to.
package com.google.firebase.firestore;

public final class FieldValue {
    private static final FieldValue DELETE = new FieldValue();

    public static FieldValue delete() {
        return DELETE;
    }
}
