// Stands in for Firestore's DocumentSnapshot (data null when the document does not exist).
package d.d.d.o;

import java.util.Map;

public class g_2 {
    public final String id;
    public final Map<String, Object> data;

    public g_2(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    /** get(fieldPath, behavior) */
    public Object b(j path, a_2 behavior) {
        return data == null ? null : path.a.get(data);
    }

    /** ServerTimestampBehavior: e = DEFAULT */
    public enum a_2 { e }
}
