/*
 * Wraps the splash presenter as a one-argument Kotlin function for the success path; invoke tells
 * the presenter's view, if one is set, to navigate to the main screen.
 */
package app.splash;

import app.extra.vpn.presentation.splash.SplashPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import f.i.b.g_2;

/**
 * Function reference to the presenter's handleSyncSuccess.
 */
public final class SyncSuccessHandler extends g_2 implements Function1<Boolean, Unit> {
    public SyncSuccessHandler(SplashPresenter splashPresenter) {
        super(1, splashPresenter, SplashPresenter.class, "handleSyncSuccess", "handleSyncSuccess(Z)V", 0);
    }

    @Override
    public Unit invoke(Boolean p1) {
        // The value is only unboxed, so a null argument throws NullPointerException; true and
        // false lead to the same navigation.
        p1.booleanValue();
        SplashPresenter splashPresenter = (SplashPresenter)this.receiver;
        if (splashPresenter.view != null) {
            SplashView splashView = splashPresenter.view;
            splashView.navigateToMain();
        }
        return Unit.INSTANCE;
    }
}
