// Stands in for Firestore's model FieldPath.
package d.d.d.o.j0;

import java.util.List;
import java.util.Map;

public final class j extends a_2 {
    public j(List<String> segments) {
        super(segments);
    }

    /** isKeyField: the document-id pseudo field */
    public boolean B() {
        return h().equals("__name__");
    }

    /** The value at this path in a document's fields, or null. */
    public Object get(Map<String, ?> fields) {
        Object v = fields;
        for (String segment : segments) v = v instanceof Map ? ((Map<?, ?>) v).get(segment) : null;
        return v;
    }
}
