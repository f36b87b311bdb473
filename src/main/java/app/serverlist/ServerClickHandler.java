package app.serverlist;

import app.extra.vpn.core.navigation.Screens;
import app.extra.vpn.domain.model.Server;
import app.extra.vpn.ui.servers.tab.ServerListTabFragment;

import f.g_2;
import f.i.a.l;

/**
 * Row click of a server tab: hands the clicked server on through ConnectServerAction and leaves the
 * list.
 */
public final class ServerClickHandler implements l<Server, g_2> {
    public final ServerListTabFragment this$0;

    public ServerClickHandler(ServerListTabFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public Object b(Object server) {
        new ConnectServerAction(this, (Server) server).a();
        c.v.t.e0(this$0, Screens.BACK);
        return g_2.a;
    }
}
