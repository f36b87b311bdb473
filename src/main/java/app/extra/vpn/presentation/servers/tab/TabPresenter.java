package app.extra.vpn.presentation.servers.tab;

import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.ui.servers.ServerListView;

/**
 * A tab only shows what its parent list hands it, so its presenter adds nothing to the base.
 */
public final class TabPresenter extends BasePresenter<ServerListView> {

}
