// Stands in for Firestore's FieldPath.
package d.d.d.o;

import java.util.List;

public final class j {
    public final d.d.d.o.j0.j a;

    j(d.d.d.o.j0.j a) {
        this.a = a;
    }

    /** fromDotSeparatedPath */
    public static j a(String path) {
        return new j(new d.d.d.o.j0.j(List.of(path.split("\\."))));
    }
}
