/*
 * An RxJava consumer that casts each emitted item to AdsConfig and hands it to showAds on the
 * presenter's current view. Items that arrive while that view is null are dropped.
 */
package app.extra.vpn.ui.main.ads;

import app.extra.vpn.domain.model.AdsConfig;
import app.extra.vpn.presentation.main.MainPresenter;

import io.reactivex.functions.Consumer;

/**
 * Passes the loaded ads configuration to the main view.
 */
public final class MainAdsConsumer<T> implements Consumer {
    public final MainPresenter presenter;

    public MainAdsConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void accept(Object obj) {
        // Any item that is not an AdsConfig makes this cast throw a ClassCastException.
        AdsConfig adsConfig = (AdsConfig) obj;
        MainAdsView view = this.presenter.view;
        if (view != null) {
            view.showAds(adsConfig);
        }
    }
}
