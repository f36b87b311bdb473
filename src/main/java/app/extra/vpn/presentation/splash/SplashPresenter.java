/*
 * A finished sync moves to the main screen when a view is attached, and an error goes to the base
 * error display.
 */
package app.extra.vpn.presentation.splash;

import app.extra.vpn.common.base.BasePresenter;
import app.splash.SplashView;

public final class SplashPresenter extends BasePresenter<SplashView> {

    public void handleSyncSuccess(boolean synced) {
        if (view != null) {
            view.navigateToMain();
        }
    }

    public void handleError(Throwable throwable) {
        showError(throwable);
    }
}
