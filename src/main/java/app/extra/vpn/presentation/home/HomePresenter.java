package app.extra.vpn.presentation.home;

import android.content.Context;

import app.auth.rx.AppSettings;
import app.data.purchase.TrafficSync;
import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.domain.model.Server;
import app.extra.vpn.presentation.home.ui.HomeFunctionConsumer;
import app.extra.vpn.presentation.home.ui.HomeLogErrorFunction;
import app.extra.vpn.presentation.home.ui.HomeView;
import app.extra.vpn.presentation.home.ui.SyncCompleteRunnable;
import app.vpn.event.ServerEvent;

import com.utils.Extensions;

import io.reactivex.disposables.Disposable;

import vpn.tunnel.VpnTunnel;

/**
 * Connects the tunnel to the chosen server and writes the traffic of each session to the user's
 * totals once the session ends.
 */
public final class HomePresenter extends BasePresenter<HomeView> {
    /** The server last chosen in the server list; the list shows it checked. */
    public static Server server;

    public Context appContext;
    public TrafficSync userRepository;
    /** Bytes sent and received that are not yet written to the stored totals. */
    public long unsyncedCounter;
    /**
     * Holds received bytes, while sent bytes go to unsyncedCounter; e.g. two unsynced sessions of
     * 100 and 50 received bytes leave 150.
     */
    public long unsyncedTotal;

    @Override
    public void onCreate() {
        super.onCreate();
        Extensions.addTo(Extensions.events.subscribe(event -> {
            if (event instanceof ServerEvent) {
                // Stored before the reconnect below, so connect uses the new server.
                server = ((ServerEvent) event).value;
                if (view != null) {
                    view.showServerInfo(server.getCountry(), server.getState());
                }
                // A server changed while connected ends this session and connects to the new one.
                if (((ServerEvent) event).change && isConnected()) {
                    disconnect();
                    connect();
                }
            }
        }), getDisposable());
    }

    public final boolean isConnected() {
        return VpnTunnel.isConnected();
    }

    public final void connect() {
        // With no server chosen, the tunnel gets null.
        VpnTunnel.connect(server != null ? server.getCountry() : null);
        view.showConnecting();
    }

    public final void disconnect() {
        // Added, not assigned, so bytes from a sync that failed earlier are sent again with this
        // session's.
        unsyncedCounter += VpnTunnel.bytesSent();
        unsyncedTotal += VpnTunnel.bytesReceived();
        VpnTunnel.disconnect();
        view.showDisconnected();
        syncDataIfNeed();
    }

    // Adds the pending traffic to the stored totals; the pending values are cleared on success only.
    public final void syncDataIfNeed() {
        // With nothing to write, no request is made.
        if (unsyncedCounter == 0 && unsyncedTotal == 0) {
            return;
        }
        // Writes to the anonymous document under the per-install id, not under the signed-in
        // user's document.
        Disposable disposable = userRepository.initSyncTraffic("anonymous", (String) AppSettings.userId.getValue(), unsyncedCounter, unsyncedTotal)
                .subscribe(new SyncCompleteRunnable(this), new HomeFunctionConsumer(HomeLogErrorFunction.instance));
        Extensions.addTo(disposable, getDisposable());
    }
}
