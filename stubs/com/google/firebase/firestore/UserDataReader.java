// Stands in for Firestore's UserDataReader: turns a query argument into a stored value.
package com.google.firebase.firestore;

import com.google.firestore.v1.Value;

public final class UserDataReader {
    public Value parseQueryValue(Object input, boolean allowArrays) {
        // allowArrays is ignored here; Firestore rejects array values when it is false.
        return new Value(FirebaseFirestore.copy(input));
    }
}
