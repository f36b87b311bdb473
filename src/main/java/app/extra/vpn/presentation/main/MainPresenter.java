/*
 * Reads the stored banner flag through an Rx pipeline, wraps it in an AdsConfig and hands it to a
 * MainAdsConsumer bound to this presenter; errors go to LogErrorFunction.
 */
package app.extra.vpn.presentation.main;

import android.preference.PreferenceManager;

import app.extra.vpn.common.MyApp;
import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.domain.model.AdsConfig;
import app.extra.vpn.listener.Holder;
import app.extra.vpn.listener.Tracker;
import app.extra.vpn.ui.main.ads.LogErrorFunction;
import app.extra.vpn.ui.main.ads.MainAdsConsumer;
import app.extra.vpn.ui.main.ads.MainAdsView;

import com.core.common.base.rx.SchedulerTransformer;

import io.reactivex.Observable;
import com.utils.Extensions;

/**
 * Holds injected repositories and loads the ads flag; every access must follow injection.
 */
public final class MainPresenter extends BasePresenter<MainAdsView> {

    public Holder vpnRepository;

    public Tracker userRepository;

    /** The banner shows once AdsWorker has stored its flag. */
    public void loadAds() {
        // fromCallable defers the preference read until subscription. A missing key yields false,
        // so no banner is reported before the flag has been written.
        Observable<AdsConfig> ads = Observable.fromCallable(() -> new AdsConfig(PreferenceManager
                .getDefaultSharedPreferences(MyApp.getInstance()).getBoolean("KEY_SHOULD_SHOW_BANNER", false)))
                .compose(SchedulerTransformer.INSTANCE);
        Extensions.addTo(ads.subscribe(new MainAdsConsumer<>(this), LogErrorFunction.INSTANCE::invoke), getDisposable());
    }
}
