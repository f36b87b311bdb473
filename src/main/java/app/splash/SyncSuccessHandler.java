package app.splash;

import app.extra.vpn.presentation.splash.SplashPresenter;

import f.i.a.l;
import f.i.b.g_2;

/**
 * Function reference to the presenter's handleSyncSuccess.
 */
public final class SyncSuccessHandler extends g_2 implements l<Boolean, f.g_2> {
    public SyncSuccessHandler(SplashPresenter splashPresenter) {
        // Binds to the presenter's handleSyncSuccess taking one boolean.
        super(1, splashPresenter, SplashPresenter.class, "handleSyncSuccess", "handleSyncSuccess(Z)V", 0);
    }

    @Override
    public Object b(Object p1) {
        ((Boolean) p1).booleanValue();
        SplashPresenter splashPresenter = (SplashPresenter)this.c;
        // Skips navigation if the view has already been detached from the presenter.
        if (splashPresenter.view != null) {
            SplashView splashView = splashPresenter.view;
            splashView.navigateToMain();
        }
        return f.g_2.a;
    }
}
