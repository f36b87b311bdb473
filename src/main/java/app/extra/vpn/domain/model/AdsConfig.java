/*
 * Ad settings handed to the main screen, which shows or hides its banner.
 */
package app.extra.vpn.domain.model;

public final class AdsConfig {
    public final boolean showBanner;

    public AdsConfig(boolean showBanner) {
        this.showBanner = showBanner;
    }
}
