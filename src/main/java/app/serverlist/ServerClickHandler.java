package app.serverlist;

import app.extra.vpn.core.navigation.Screens;
import app.extra.vpn.domain.model.Server;
import app.extra.vpn.ui.servers.tab.ServerListTabFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.utils.Extensions;

/**
 * Row click of a server tab: hands the clicked server on through ConnectServerAction and leaves the
 * list.
 */
public final class ServerClickHandler implements Function1<Server, Unit> {
    public final ServerListTabFragment fragment;

    public ServerClickHandler(ServerListTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Server server) {
        // The server is handed on first and the BACK event posted after, so the list closes only
        // once the choice has been passed on.
        new ConnectServerAction(this, server).invoke();
        Extensions.post(fragment, Screens.BACK);
        return Unit.INSTANCE;
    }
}
