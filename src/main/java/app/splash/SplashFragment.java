/*
 * Shows the splash layout and, once the Lottie logo animation ends, waits 500 ms and then hands a
 * true value to the presenter, which navigates to the main screen through this view. The animator
 * listener is attached in initViews and detached in onDestroyView. The resulting subscription is
 * added to the presenter's disposable. Views are looked up through a per-fragment id cache that is
 * cleared when the view is destroyed.
 */
package app.splash;

import android.animation.Animator;
import android.view.View;

import app.ui.drawable.ViewIds;
import app.ui.base.BaseFragment;
import app.ui.base.BaseView;
import app.data.purchase.FunctionConsumer;
import app.di.presenter.PresenterInjector;
import app.extra.vpn.R;
import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.presentation.main.MainActivity;
import app.extra.vpn.presentation.splash.SplashPresenter;

import com.airbnb.lottie.LottieAnimationView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDelay;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import com.utils.Extensions;

/**
 * Splash screen fragment, display the splash screen
 * and notify the presenter when animation is finished.
 */
public final class SplashFragment extends BaseFragment implements SplashView {

    /**
     * Filled by inject and returned as is by createPresenter, so inject must run first or
     * createPresenter yields null.
     */
    public SplashPresenter presenter;

    public Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) { }

        @Override
        public void onAnimationEnd(Animator animation) {
            SplashPresenter presenter = SplashFragment.this.presenter;
            // emit true after 500 ms, then hand the result to the presenter
            Boolean item = Boolean.TRUE;
            ObjectHelper.requireNonNull(item, "item is null");
            ObservableJust just = new ObservableJust<>(item);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler scheduler = Schedulers.computation();
            ObjectHelper.requireNonNull(unit, "unit is null");
            ObjectHelper.requireNonNull(scheduler, "scheduler is null");
            // The delay runs on the computation scheduler with delayError false, so the true item
            // is delivered on a computation thread, not the main thread.
            Observable delayed = new ObservableDelay<>(just, 500L, unit, scheduler, false);
            SyncSuccessHandler onSuccess = new SyncSuccessHandler(presenter);
            FunctionConsumer successConsumer = new FunctionConsumer(onSuccess);
            ErrorHandler onError = new ErrorHandler(presenter);
            // Success goes to SyncSuccessHandler and errors to ErrorHandler, each wrapped as an Rx
            // consumer.
            Disposable disposable = delayed.subscribe(successConsumer, new FunctionConsumer(onError));
            // Adding the subscription to the presenter's disposable lets a still-pending delay be
            // cancelled along with the presenter's other subscriptions.
            Extensions.addTo(disposable, presenter.getDisposable());
        }

        @Override
        public void onAnimationCancel(Animator animation) { }

        @Override
        public void onAnimationRepeat(Animator animation) { }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    public void inject(PresenterInjector appComponent) {
        appComponent.injectSplash(this);
    }

    @Override
    public BasePresenter<SplashView> createPresenter() {
        return presenter;
    }

    @Override
    public BaseView provideView() {
        return this;
    }

    @Override
    public void initViews() {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewCached(ViewIds.lottieLogo);
        Animator.AnimatorListener listener = animationListener;
        // Registered here and removed in onDestroyView, so the listener does not outlive the view.
        lottieAnimationView.addAnimatorListener(listener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewCached(ViewIds.lottieLogo);
        Animator.AnimatorListener listener = animationListener;
        // Removed through the cached view, before the cache is cleared below.
        lottieAnimationView.removeAnimatorListener(listener);
        HashMap map = viewCache;
        if (map != null) {
            // Clearing drops references to the destroyed views so a recreated view is looked up
            // afresh.
            map.clear();
        }
    }

    @Override
    public void navigateToMain() {
        MainActivity.start(getContext());
    }

    public HashMap viewCache;

    @Override
    public void onViewDestroyed() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Returns the view with this id and caches each lookup; when the fragment has no view it
     * returns null without caching, and a null lookup result is retried on the next call because
     * null reads as a miss.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View parentView = getView();
            if (parentView == null) return null;
            else {
                view = parentView.findViewById(id);
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
