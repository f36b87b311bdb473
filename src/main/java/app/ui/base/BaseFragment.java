/*
 * Base fragment that ties a presenter to its view and to the fragment lifecycle. onCreate runs the
 * subclass's injection with the application's injector, then asks for the presenter, gives it
 * provideView's result and registers it as a lifecycle observer. The layout comes from
 * getLayoutId, and onViewCreated runs initViews and then onViewReady. isNetworkConnected reads
 * from the hosting BaseActivity.
 */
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

import kotlin.jvm.internal.Intrinsics;
import com.utils.Extensions;

/**
 * The presenter is attached in onCreate before the view exists; subclasses supply the layout, injection
 * and presenter.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment implements BaseView {

    public abstract int getLayoutId();

    public abstract void initViews();

    /**
     * Returns false when the fragment is detached or its host is not a BaseActivity; otherwise it
     * passes the result of a() on the activity's a_2 through Extensions.isTrue.
     */
    public final boolean isNetworkConnected() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof BaseActivity)) {
            activity = null;
        }
        BaseActivity baseActivity = (BaseActivity) activity;
        if (baseActivity != null) {
            return Extensions.isTrue(baseActivity.getNetworkMonitor().a());
        }
        return false;
    }

    /**
     * Runs in onCreate before createPresenter, so whatever it sets is in place when
     * createPresenter is called.
     */
    public abstract void inject(PresenterInjector presenterInjector);

    public abstract BasePresenter<V> createPresenter();

    public abstract V provideView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because createPresenter on the next line may rely on what it
        // set.
        inject(MyApp.getInstance().component.getValue());
        BasePresenter<V> presenter = createPresenter();
        // A null presenter is allowed; the fragment then gets no view binding and no lifecycle
        // observer.
        if (presenter != null) {
            // The view is attached before the lifecycle takes the presenter.
            presenter.view = provideView();
            getLifecycle().addObserver(presenter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroyView() {
        // Calls super, then hands off to the subclass hook.
        super.onDestroyView();
        onViewDestroyed();
    }

    public void onViewDestroyed() {
    }

    /**
     * Clears the view cache of subclasses that keep one; the base keeps none.
     */
    public void clearFindViewByIdCache() {
    }

    public void onViewReady() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        initViews();
        // initViews always runs before onViewReady, so the hook sees views that are already set
        // up.
        onViewReady();
    }

    @Override
    public void showLoading(boolean isLoading) {
    }

    public final void showNetworkError() {
        Context context = getContext();
        Intent intent = new Intent(context, NetworkErrorActivity.class);
        // NEW_TASK with CLEAR_TASK clears the current task and starts the error screen as its new
        // root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Beyond the null check, the base does nothing with the error.
     */
    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
    }
}
