// Stands in for Firestore's core FieldFilter.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.FieldPath;
import com.google.firestore.v1.Value;

import java.util.List;
import java.util.Map;

public class FieldFilter extends Filter {
    public final Operator operator;
    public final Value value;
    public final FieldPath field;

    FieldFilter(FieldPath field, Operator operator, Value value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }

    public static FieldFilter create(FieldPath field, Operator operator, Value value) {
        return new FieldFilter(field, operator, value);
    }

    public boolean isInequality() {
        return List.of(Operator.LESS_THAN, Operator.LESS_THAN_OR_EQUAL, Operator.NOT_EQUAL, Operator.GREATER_THAN,
                Operator.GREATER_THAN_OR_EQUAL, Operator.NOT_IN).contains(operator);
    }

    /** A document without the field never matches; ordering compares values of one type only. */
    @Override
    public boolean matches(Map<String, Object> fields) {
        Object f = field.get(fields), v = value.value;
        if (f == null) return false;
        int cmp = Value.compare(f, v);
        boolean sameType = Value.rank(f) == Value.rank(v);
        switch (operator) {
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
        for (Object e : (List<?>) list) if (Value.compare(e, value) == 0) return true;
        return false;
    }
}
