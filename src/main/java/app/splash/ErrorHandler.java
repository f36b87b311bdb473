package app.splash;

import app.extra.vpn.presentation.splash.SplashPresenter;

import f.i.a.l;
import f.i.b.g_2;

/**
 * Function reference to the presenter's handleError.
 */
public final class ErrorHandler extends g_2 implements l<Throwable, f.g_2> {
    public ErrorHandler(SplashPresenter splashPresenter) {
        // Binds to the presenter's handleError taking one Throwable.
        super(1, splashPresenter, SplashPresenter.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object b(Object p1) {
        // A non-Throwable argument fails here with a ClassCastException.
        Throwable p1Checked = (Throwable) p1;
        ((SplashPresenter)this.c).handleError(p1Checked);
        return f.g_2.a;
    }
}
