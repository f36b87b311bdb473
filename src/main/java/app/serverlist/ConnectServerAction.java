/*
 * Zero-argument callback that, when invoked, posts a ServerEvent carrying the captured server
 * through the owner handler's fragment, then returns Unit.
 */
package app.serverlist;

import app.vpn.event.ServerEvent;
import app.extra.vpn.domain.model.Server;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.utils.Extensions;

/**
 * Hands the selected server over to the server list fragment.
 */
public final class ConnectServerAction extends Lambda<Unit> implements Function0<Unit> {
    public final ServerClickHandler owner;
    public final Server server;

    @Override
    public Unit invoke() {
        app.extra.vpn.ui.servers.tab.ServerListTabFragment fragment = owner.fragment;
        // The fragment is read from owner when invoke runs, not when the action is built; the
        // event gets the flag true and null.
        Extensions.post(fragment, new ServerEvent(server, true, null));
        return Unit.INSTANCE;
    }

    public ConnectServerAction(ServerClickHandler owner, Server server) {
        super(0);
        this.owner = owner;
        this.server = server;
    }
}
