// Stands in for Firestore's QuerySnapshot: the query's documents in order.
package d.d.d.o;

import java.util.Iterator;
import java.util.List;

public final class y implements Iterable<x> {
    private final List<x> documents;

    public y(List<x> documents) {
        this.documents = documents;
    }

    @Override
    public Iterator<x> iterator() {
        return documents.iterator();
    }
}
