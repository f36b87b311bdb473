// Stands in for Firestore's BasePath: a list of segments.
package com.google.firebase.firestore.model;

import java.util.List;

public abstract class BasePath {
    final List<String> segments;

    BasePath(List<String> segments) {
        this.segments = segments;
    }

    public String canonicalString() {
        // Segments are joined raw; Firestore backtick-quotes segments that are not plain
        // identifiers.
        return String.join(".", segments);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BasePath && segments.equals(((BasePath) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
