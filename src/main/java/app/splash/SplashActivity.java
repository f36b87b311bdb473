/*
 * Hosts the splash screen by giving a new SplashFragment as the activity's content.
 */
package app.splash;

import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

/** Launcher: shows the splash. */
public final class SplashActivity extends BaseActivity {
    @Override
    public BaseFragment<?, ?> createContentFragment() {
        return new SplashFragment();
    }
}
