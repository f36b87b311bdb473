/*
 * Adapts the splash presenter's handleError into a one-argument Kotlin function so it can serve as
 * an Rx error consumer; invoke forwards the throwable and returns Unit.
 */
package app.splash;

import app.extra.vpn.presentation.splash.SplashPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import f.i.b.g_2;

/**
 * Function reference to the presenter's handleError.
 */
public final class ErrorHandler extends g_2 implements Function1<Throwable, Unit> {
    public ErrorHandler(SplashPresenter splashPresenter) {
        super(1, splashPresenter, SplashPresenter.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Unit invoke(Throwable p1) {
        ((SplashPresenter)this.receiver).handleError(p1);
        return Unit.INSTANCE;
    }
}
