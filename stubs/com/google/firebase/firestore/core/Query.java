// Stands in for Firestore's core Query (limit and cursors unused here).
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firestore.v1.Value;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class Query implements Comparator<DocumentSnapshot> {
    public final String path, collectionGroup;
    public final List<Filter> filters;
    public final List<OrderBy> explicitSortOrder;
    public final long limit;
    public final Object limitType, startAt, endAt;

    public Query(String path, String collectionGroup, List<Filter> filters, List<OrderBy> explicitSortOrder, long limit,
                 Object limitType, Object startAt, Object endAt) {
        this.path = path;
        this.collectionGroup = collectionGroup;
        this.filters = filters;
        this.explicitSortOrder = explicitSortOrder;
        this.limit = limit;
        this.limitType = limitType;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    /** The inequality filter's field, or null. */
    public FieldPath getInequalityField() {
        for (Filter filter : filters) {
            if (filter instanceof FieldFilter && ((FieldFilter) filter).isInequality()) return ((FieldFilter) filter).field;
        }
        return null;
    }

    /** The first orderBy field, or null. */
    public FieldPath getFirstOrderByField() {
        return explicitSortOrder.isEmpty() ? null : explicitSortOrder.get(0).field;
    }

    public boolean isDocumentQuery() {
        return collectionGroup == null && filters.isEmpty() && path.split("/").length % 2 == 0;
    }

    /** Every filter matches and every orderBy field is present. */
    public boolean matches(Map<String, Object> fields) {
        for (Filter filter : filters) if (!filter.matches(fields)) return false;
        for (OrderBy order : explicitSortOrder) if (order.field.get(fields) == null) return false;
        return true;
    }

    /** By the orderBys, then by document id. */
    @Override
    public int compare(DocumentSnapshot x, DocumentSnapshot y) {
        for (OrderBy order : explicitSortOrder) {
            int c = Value.compare(order.field.get(x.data), order.field.get(y.data));
            if (c != 0) return order.direction == OrderBy.Direction.DESCENDING ? -c : c;
        }
        // Ties here always go by ascending id; Firestore orders them by id in the direction of the
        // last orderBy.
        return x.id.compareTo(y.id);
    }
}
