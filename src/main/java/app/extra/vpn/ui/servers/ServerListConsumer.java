/*
 * An RxJava consumer for the server query's results. It casts each emission to a List and passes
 * it to showServers on the presenter's current view, and skips it while that view is null.
 */
package app.extra.vpn.ui.servers;

import app.extra.vpn.presentation.servers.ServerListPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Passes the loaded servers to the server list view.
 */
public final class ServerListConsumer<T> implements Consumer {
    public final ServerListPresenter presenter;

    @Override public final void accept(Object obj) {
        List list = (List) obj;
        ServerListView view = this.presenter.view;
        if (view != null) {
            view.showServers(list);
        }
    }

    public ServerListConsumer(ServerListPresenter presenter) {
        this.presenter = presenter;
    }
}
