package app.extra.vpn.presentation.main;

import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.listener.Holder;
import app.extra.vpn.listener.Tracker;
import app.extra.vpn.ui.main.ads.MainAdsView;

/**
 * Holds injected repositories only; every access must follow injection.
 */
public final class MainPresenter extends BasePresenter<MainAdsView> {

    public Holder vpnRepository;

    public Tracker userRepository;

}
