/*
 * A view contract for screens that display a loaded list of servers.
 */
package app.extra.vpn.ui.servers;

import app.ui.base.BaseView;
import app.extra.vpn.domain.model.Server;

import java.util.List;

public interface ServerListView extends BaseView {
    void showServers(List<Server> servers);
}
