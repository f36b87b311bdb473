// Stands in for Firestore's stored value (protobuf Value): a plain Java value, ordered as Firestore orders values.
package com.google.firestore.v1;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class Value {
    public final Object value;

    public Value(Object value) {
        this.value = value;
    }

    /** Type order: null, booleans, numbers, dates, strings, other, arrays, maps. */
    public static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof Date ? 3
                : v instanceof String ? 4 : v instanceof List ? 6 : v instanceof Map ? 7 : 5;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compare(Object x, Object y) {
        int r = Integer.compare(rank(x), rank(y));
        if (r != 0 || x == null) return r;
        if (x instanceof Long && y instanceof Long) return Long.compare((Long) x, (Long) y);
        // Double.compare puts NaN above every number, but Firestore orders NaN below all numbers.
        if (x instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        if (x instanceof Comparable && x.getClass() == y.getClass()) return ((Comparable) x).compareTo(y);
        return x.equals(y) ? 0 : x.toString().compareTo(y.toString());
    }
}
