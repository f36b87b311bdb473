package app.serverlist;

import app.vpn.event.ServerEvent;
import app.extra.vpn.domain.model.Server;

import c.v.t;

import f.g_2;
import f.i.b.i_2;

/**
 * Hands the selected server over to the server list fragment.
 */
public final class ConnectServerAction extends i_2 implements f.i.a.a_2<g_2> {
    public final ServerClickHandler owner;
    public final Server server;

    /**
     * Runs when invoked with no arguments and always returns the unit value.
     */
    @Override
    public Object a() {
        app.extra.vpn.ui.servers.tab.ServerListTabFragment fragment = owner.this$0;
        // Sends a ServerEvent for the chosen server with true as its second argument to the
        // fragment of the owning click handler.
        t.e0(fragment, new ServerEvent(server, true, null));
        return g_2.a;
    }

    public ConnectServerAction(ServerClickHandler owner, Server server) {
        super(0);
        this.owner = owner;
        this.server = server;
    }
}
