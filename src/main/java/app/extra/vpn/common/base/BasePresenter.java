package app.extra.vpn.common.base;

import c.o.e_2;
import c.o.h_2;
import c.o.q;

import e.c.p.a_2;

import app.ui.base.BaseView;

/**
 * Lifecycle observer: the disposable lives from ON_CREATE to ON_DESTROY and the view is dropped at
 * destroy.
 */
public abstract class BasePresenter<T extends BaseView> implements h_2 {
    public T view;
    public a_2 disposable;

    public final a_2 getDisposable() {
        return disposable;
    }

    public void showError(Throwable throwable) {
        i.a.a_2.c(throwable);
        // The view is null after onDestroy, so late errors are only logged.
        if (view != null) {
            view.onError(throwable);
        }

    }

    @q(e_2.a_2.ON_CREATE)
    public void onCreate() {
        disposable = new a_2();

    }

    @q(e_2.a_2.ON_DESTROY)
    public void onDestroy() {
        // Null if ON_DESTROY arrives without a prior ON_CREATE.
        if (disposable != null) {
            getDisposable().e();
        }

        this.view = null;

    }
}
