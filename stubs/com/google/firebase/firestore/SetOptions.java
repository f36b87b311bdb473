// Stands in for Firestore's SetOptions.
package com.google.firebase.firestore;

public final class SetOptions {
    public static final SetOptions OVERWRITE = new SetOptions(), MERGE_ALL_FIELDS = new SetOptions();

    public static SetOptions merge() {
        return MERGE_ALL_FIELDS;
    }
}
