package app.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.extra.vpn.common.MyApp;
import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.presentation.other.NetworkErrorActivity;
import app.di.presenter.PresenterInjector;

import d.e.k1;

import kotlin.jvm.internal.Intrinsics;

/**
 * The presenter is attached in j0 before the view exists; subclasses supply the layout, injection
 * and presenter.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment implements BaseView {

    public abstract int getLayoutId();

    public abstract void initViews();

    /**
     * False whenever the host is not a BaseActivity or the fragment is detached, not only when
     * offline.
     */
    public final boolean isNetworkConnected() {
        FragmentActivity activity = E();
        if (!(activity instanceof BaseActivity)) {
            activity = null;
        }
        BaseActivity baseActivity = (BaseActivity) activity;
        if (baseActivity != null) {
            return k1.r(baseActivity.getNetworkMonitor().a());
        }
        return false;
    }

    public abstract void inject(PresenterInjector presenterInjector);

    public abstract BasePresenter<V> createPresenter();

    public abstract V provideView();

    @Override
    public void j0(Bundle savedInstanceState) {
        super.j0(savedInstanceState);
        // Injection has to run before createPresenter, since subclasses fill their presenter
        // during inject.
        inject(MyApp.getInstance().component.getValue());
        BasePresenter<V> presenter = createPresenter();
        if (presenter != null) {
            // The view is attached before R.a takes the presenter.
            presenter.view = provideView();
            R.a(presenter);
        }
    }

    @Override
    public View m0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.e(inflater, "inflater");
        // attachToRoot is false, because the fragment manager adds the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void o0() {
        // Sets the flag directly instead of calling super, then hands off to the subclass hook.
        this.E = true;
        onViewDestroyed();
    }

    public void onViewDestroyed() {
    }

    public void onViewReady() {
    }

    @Override
    public void D0(View view, Bundle savedInstanceState) {
        Intrinsics.e(view, "view");
        initViews();
        onViewReady();
    }

    @Override
    public void showLoading(boolean isLoading) {
    }

    public final void showNetworkError() {
        Context context = I();
        Intent intent = new Intent(context, NetworkErrorActivity.class);
        // The combined flags start the error screen as a fresh task in place of the existing
        // stack.
        intent.setFlags(268468224);
        // The intent is built even when the fragment is detached, but it starts only when a
        // context exists.
        if (context != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.e(throwable, "throwable");
    }
}
