package app.data.purchase;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;
import com.google.firebase.firestore.SetOptions;

/**
 * Merges fields into the anonymous user's document, the one the traffic totals go to.
 */
public final class UserRemoteWriter {
    public final String userId;

    public UserRemoteWriter(String userId) {
        this.userId = userId;
    }

    public final void write(Map<String, Object> fields) {
        // Merge keeps stored fields missing from the map, and creates the document when it does
        // not exist.
        FirebaseFirestore.getInstance().collection("anonymous").document(userId).set(fields, SetOptions.merge());
    }
}
