/*
 * Base presenter that observes a lifecycle. ON_CREATE gives it a new CompositeDisposable and
 * ON_DESTROY disposes it and detaches the view. disposable is null until ON_CREATE.
 */
package app.extra.vpn.common.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;

import app.ui.base.BaseView;
import timber.log.Timber;

public abstract class BasePresenter<T extends BaseView> implements LifecycleObserver {
    public T view;
    public CompositeDisposable disposable;

    public final CompositeDisposable getDisposable() {
        return disposable;
    }

    /**
     * After onDestroy the view is null, so errors are then only logged.
     */
    public void showError(Throwable throwable) {
        Timber.e(throwable);
        if (view != null) {
            view.onError(throwable);
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        disposable = new CompositeDisposable();

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (disposable != null) {
            getDisposable().dispose();
        }

        this.view = null;

    }
}
