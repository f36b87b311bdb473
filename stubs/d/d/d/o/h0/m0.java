// Stands in for Firestore's core Query: collection path e, filters d_4, orderBys a (limit and cursors unused here).
package d.d.d.o.h0;

import d.d.d.o.g_2;
import d.d.d.o.j0.j;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class m0 implements Comparator<g_2> {
    public final String e, f;
    public final List<t> d_4;
    public final List<l0> a;
    public final long g;
    public final Object h, i, j_3;

    public m0(String e, String f, List<t> d_4, List<l0> a, long g, Object h, Object i, Object j_3) {
        this.e = e;
        this.f = f;
        this.d_4 = d_4;
        this.a = a;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j_3 = j_3;
    }

    /** The inequality filter's field, or null. */
    public j g() {
        for (t filter : d_4) if (filter instanceof s && ((s) filter).c()) return ((s) filter).c;
        return null;
    }

    /** The first orderBy field, or null. */
    public j c() {
        return a.isEmpty() ? null : a.get(0).b;
    }

    /** isDocumentQuery */
    public boolean i() {
        return f == null && d_4.isEmpty() && e.split("/").length % 2 == 0;
    }

    /** Every filter matches and every orderBy field is present. */
    public boolean matches(Map<String, Object> fields) {
        for (t filter : d_4) if (!filter.matches(fields)) return false;
        for (l0 order : a) if (order.b.get(fields) == null) return false;
        return true;
    }

    /** By the orderBys, then by document id. */
    @Override
    public int compare(g_2 x, g_2 y) {
        for (l0 order : a) {
            int c = d.d.e.a.s.compare(order.b.get(x.data), order.b.get(y.data));
            if (c != 0) return order.a == l0.a_2.DESCENDING ? -c : c;
        }
        return x.id.compareTo(y.id);
    }
}
