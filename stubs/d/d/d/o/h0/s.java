// Stands in for Firestore's core FieldFilter: field c, operator a, value b.
package d.d.d.o.h0;

import d.d.d.o.j0.j;

import java.util.List;
import java.util.Map;

public class s extends t {
    public final a_2 a;
    public final d.d.e.a.s b;
    public final j c;

    s(j field, a_2 op, d.d.e.a.s value) {
        c = field;
        a = op;
        b = value;
    }

    public static s b(j field, a_2 op, d.d.e.a.s value) {
        return new s(field, op, value);
    }

    /** isInequality */
    public boolean c() {
        return List.of(a_2.LESS_THAN, a_2.LESS_THAN_OR_EQUAL, a_2.NOT_EQUAL, a_2.GREATER_THAN,
                a_2.GREATER_THAN_OR_EQUAL, a_2.NOT_IN).contains(a);
    }

    /** A document without the field never matches; ordering compares values of one type only. */
    @Override
    public boolean matches(Map<String, Object> fields) {
        Object f = c.get(fields), v = b.a;
        if (f == null) return false;
        int cmp = d.d.e.a.s.compare(f, v);
        boolean sameType = d.d.e.a.s.rank(f) == d.d.e.a.s.rank(v);
        switch (a) {
            case LESS_THAN: return sameType && cmp < 0;
            case LESS_THAN_OR_EQUAL: return sameType && cmp <= 0;
            case EQUAL: return cmp == 0;
            case NOT_EQUAL: return cmp != 0;
            case GREATER_THAN: return sameType && cmp > 0;
            case GREATER_THAN_OR_EQUAL: return sameType && cmp >= 0;
            case ARRAY_CONTAINS: return f instanceof List && contains(f, v);
            case ARRAY_CONTAINS_ANY:
                for (Object one : (List<?>) v) if (f instanceof List && contains(f, one)) return true;
                return false;
            case IN: return contains(v, f);
            default: return !contains(v, f);
        }
    }

    private static boolean contains(Object list, Object value) {
        for (Object e : (List<?>) list) if (d.d.e.a.s.compare(e, value) == 0) return true;
        return false;
    }
}
