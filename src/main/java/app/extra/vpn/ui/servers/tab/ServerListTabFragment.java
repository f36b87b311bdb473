/*
 * Shows one tab of the server list in a RecyclerView, keeping only non-premium servers when the
 * fragment's EXTRA_SCREEN argument is "RECOMMENDED". The presenter is injected into the public
 * field by injectTab and returned from createPresenter. It delivers the list through showServers,
 * which stores the list so that initViews can show it again once the view exists. Each delivery
 * builds a new ServerListAdapter that is given HomePresenter.server and sends row clicks to
 * ServerClickHandler.
 */
package app.extra.vpn.ui.servers.tab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.di.presenter.PresenterInjector;
import app.extra.vpn.R;
import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.domain.model.Server;
import app.extra.vpn.presentation.home.HomePresenter;
import app.extra.vpn.presentation.servers.tab.TabPresenter;
import app.extra.vpn.ui.servers.ServerListView;
import app.serverlist.ServerClickHandler;
import app.serverlist.ServerListAdapter;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the server list: all servers, or with EXTRA_SCREEN "RECOMMENDED" the free ones.
 */
public final class ServerListTabFragment extends BaseFragment<ServerListView, TabPresenter> implements ServerListView {
    public TabPresenter presenter;
    // The list can arrive before this tab has a view; it is shown once the view exists.
    public List<Server> servers;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_server_tab;
    }

    @Override
    public void initViews() {
        showServers(servers);
    }

    @Override
    public void inject(PresenterInjector presenterInjector) {
        presenterInjector.injectTab(this);
    }

    @Override
    public BasePresenter<ServerListView> createPresenter() {
        return presenter;
    }

    @Override
    public ServerListView provideView() {
        return this;
    }

    @Override
    public void showLoading(boolean loading) {
        View root = getView();
        if (root != null) {
            root.findViewById(R.id.progress).setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showServers(List<Server> servers) {
        this.servers = servers;
        View root = getView();
        // With no view there is nothing to fill yet, so the stored list waits for initViews. A
        // null list, as before any delivery, is skipped.
        if (root == null || servers == null) {
            return;
        }
        List<Server> shown = servers;
        if ("RECOMMENDED".equals(requireArguments().getString("EXTRA_SCREEN"))) {
            // The query orders free servers first; the free ones are the recommended subset.
            shown = new ArrayList<>();
            for (Server server : servers) {
                // A server whose getPremium is null counts as free, because only Boolean.TRUE
                // excludes it; for example, premium values true, null and false keep the last two.
                if (!Boolean.TRUE.equals(server.getPremium())) {
                    shown.add(server);
                }
            }
        }
        ServerListAdapter adapter = new ServerListAdapter(HomePresenter.server, new ServerClickHandler(this));
        adapter.servers = shown;
        ((RecyclerView) root.findViewById(R.id.rvServers)).setAdapter(adapter);
        // A built adapter means the data has arrived, so the progress indicator is hidden.
        showLoading(false);
    }
}
