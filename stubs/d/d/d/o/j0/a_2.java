// Stands in for Firestore's BasePath: a list of segments.
package d.d.d.o.j0;

import java.util.List;

public abstract class a_2 {
    final List<String> segments;

    a_2(List<String> segments) {
        this.segments = segments;
    }

    /** canonicalString */
    public String h() {
        return String.join(".", segments);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && segments.equals(((a_2) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
