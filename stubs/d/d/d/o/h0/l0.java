// Stands in for Firestore's core OrderBy.
package d.d.d.o.h0;

import d.d.d.o.j0.j;

public final class l0 {
    public final a_2 a;
    public final j b;

    public l0(a_2 direction, j field) {
        a = direction;
        b = field;
    }

    public enum a_2 { ASCENDING, DESCENDING }
}
