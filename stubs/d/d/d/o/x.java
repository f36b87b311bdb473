// Stands in for Firestore's QueryDocumentSnapshot.
package d.d.d.o;

import java.util.Map;

public final class x extends g_2 {
    public x(String id, Map<String, Object> data) {
        super(id, data);
    }
}
