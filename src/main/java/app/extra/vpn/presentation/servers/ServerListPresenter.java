package app.extra.vpn.presentation.servers;

import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.listener.Provider;
import app.extra.vpn.ui.servers.ServerListView;

/**
 * Holds the server list screen's view; the fragment runs the query and the consumers read the view.
 */
public final class ServerListPresenter extends BasePresenter<ServerListView> {

    /**
     * Held here so the fragment reaches it through its presenter.
     */
    public Provider serverRepository;

}
