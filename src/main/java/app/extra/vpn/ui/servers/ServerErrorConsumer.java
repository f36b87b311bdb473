/*
 * An RxJava consumer for the server query's error channel. It casts the item to Throwable and
 * passes it to onError on the presenter's current view, and does nothing while that view is null.
 */
package app.extra.vpn.ui.servers;

import app.extra.vpn.presentation.servers.ServerListPresenter;

import io.reactivex.functions.Consumer;

/**
 * Passes a loading error to the server list view.
 */
public final class ServerErrorConsumer<T> implements Consumer {
    public final ServerListPresenter presenter;

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        ServerListView view = this.presenter.view;
        if (view != null) {
            view.onError(th);
        }
    }

    public ServerErrorConsumer(ServerListPresenter presenter) {
        this.presenter = presenter;
    }
}
