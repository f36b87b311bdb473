package app.splash;

import app.ui.base.BaseView;

/**
 * Splash screen view.
 */
public interface SplashView extends BaseView {

    /** Navigate to the main screen. */
    void navigateToMain();
}
