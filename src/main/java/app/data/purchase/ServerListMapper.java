package app.data.purchase;

import app.extra.vpn.domain.model.Server;

import f.i.b.h_2;

import java.util.ArrayList;

/**
 * Converts a query result into a list of servers, one per document, in iteration order.
 */
public final class ServerListMapper<T, R> implements e.c.r.c_2 {
    public static final ServerListMapper INSTANCE = new ServerListMapper();

    @Override // e.c.r.c_2
    public Object a(Object obj) {
        d.d.d.o.y documents = (d.d.d.o.y) obj;
        h_2.e(documents, "documents");
        // An empty query result yields an empty list, never null.
        ArrayList servers = new ArrayList();
        for (d.d.d.o.x document : documents) {
            Server.Companion companion = Server.Companion;
            h_2.d(document, "it");
            servers.add(companion.fromFirebase(document));
        }
        return servers;
    }
}
