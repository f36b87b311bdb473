package app.data.purchase;

import com.google.firebase.firestore.FirebaseFirestore;

import d.d.d.o.a0;

import java.util.Map;

/**
 * Merges fields into the anonymous user's document, the one the traffic totals go to.
 */
public final class UserRemoteWriter {
    public final String userId;

    public UserRemoteWriter(String userId) {
        this.userId = userId;
    }

    public final void write(Map<String, Object> fields) {
        FirebaseFirestore.getInstance().collection("anonymous").document(userId).set(fields, a0.d_4);
    }
}
