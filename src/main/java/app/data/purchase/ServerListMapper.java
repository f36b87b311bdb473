/*
 * Converts a Firestore query result into an ArrayList of Server objects, one per document and in
 * the snapshot's iteration order; an empty query yields an empty list.
 */
package app.data.purchase;

import app.extra.vpn.domain.model.Server;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import io.reactivex.functions.Function;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;

public final class ServerListMapper<T, R> implements Function {
    /**
     * Holds no state, so this one shared instance can be reused by every stream.
     */
    public static final ServerListMapper INSTANCE = new ServerListMapper();

    @Override // Function
    public Object apply(Object obj) {
        QuerySnapshot documents = (QuerySnapshot) obj;
        Intrinsics.checkNotNullParameter(documents, "documents");
        ArrayList servers = new ArrayList();
        for (QueryDocumentSnapshot document : documents) {
            Server.Companion companion = Server.Companion;
            Intrinsics.checkNotNullExpressionValue(document, "it");
            // Each document's conversion is delegated to Server.Companion.fromFirebase.
            servers.add(companion.fromFirebase(document));
        }
        return servers;
    }
}
