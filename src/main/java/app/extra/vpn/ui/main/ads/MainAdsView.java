/*
 * A view contract for screens that show a loaded ads configuration.
 */
package app.extra.vpn.ui.main.ads;

import app.ui.base.BaseView;
import app.extra.vpn.domain.model.AdsConfig;

public interface MainAdsView extends BaseView {
    void showAds(AdsConfig ads);
}
