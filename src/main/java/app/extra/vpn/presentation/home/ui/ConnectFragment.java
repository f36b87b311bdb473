/*
 * Home page of the main pager. It forwards button taps to HomePresenter and shows the state the
 * presenter reports back. showConnecting runs a two-second progress animation, showDisconnected
 * cancels it and resets the texts, and onViewReady restores the server and connected state when
 * the view is made again. The server row pushes the server list over the main screen.
 */
package app.extra.vpn.presentation.home.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.di.presenter.PresenterInjector;
import app.extra.vpn.R;
import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.presentation.home.HomePresenter;
import app.extra.vpn.ui.main.ads.MainPresenterFactory;
import app.extra.vpn.ui.servers.ServerListFragment;
import app.ui.base.BaseFragment;
import app.ui.drawable.ViewIds;

/**
 * Home screen: the connect button with its progress bar and state text, and the chosen server,
 * which opens the server list when tapped.
 */
public final class ConnectFragment extends BaseFragment<HomeView, HomePresenter> implements HomeView {
    /**
     * Length of the connect progress animation in milliseconds, also handed to both animator
     * listeners.
     */
    private static final long CONNECT_TIME = 2000;

    public HomePresenter presenter;
    public ValueAnimator animator;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_connect;
    }

    @Override
    public void initViews() {
        findCachedViewById(R.id.btnConnect).setOnClickListener(v -> {
            // The tunnel state at tap time picks the action, so the button toggles.
            if (presenter.isConnected()) {
                presenter.disconnect();
            } else {
                presenter.connect();
            }
        });
        // navigate finds the enclosing main screen by walking up the parent fragments, so this
        // page must sit inside it.
        findCachedViewById(R.id.layoutServer).setOnClickListener(v -> MainPresenterFactory.navigate(this, new ServerListFragment()));
    }

    @Override
    public void inject(PresenterInjector presenterInjector) {
        presenterInjector.injectHome(this);
    }

    @Override
    public BasePresenter<HomeView> createPresenter() {
        return presenter;
    }

    @Override
    public HomeView provideView() {
        return this;
    }

    // A view made again (after a page switch) shows the current server and connection.
    @Override
    public void onViewReady() {
        if (HomePresenter.server != null) {
            showServerInfo(HomePresenter.server.getCountry(), HomePresenter.server.getState());
        }
        if (presenter.isConnected()) {
            showConnected();
        }
    }

    @Override
    public void onViewDestroyed() {
        if (animator != null) {
            // Stops a running progress so its listeners get no further frames once the view is
            // destroyed.
            animator.cancel();
        }
    }

    public View findCachedViewById(int id) {
        // Looks the view up on every call, and getView() is null before the view is created and
        // after it is destroyed.
        return getView().findViewById(id);
    }

    // Runs the 0..100 progress; when it ends the state shows connected, or waiting without a connection.
    @Override
    public void showConnecting() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) findCachedViewById(ViewIds.viewProgress).getLayoutParams();
        // Read once here, so the progress uses the frame width as laid out when connecting starts.
        // Before layout this width is 0.
        int maxWidth = findCachedViewById(R.id.frameProgress).getWidth();
        animator = ValueAnimator.ofFloat(0f, 100f);
        animator.setDuration(CONNECT_TIME);
        animator.addUpdateListener(new ConnectProgressListener(this, CONNECT_TIME, maxWidth, params));
        animator.addListener(new VpnStateAnimatorListener(this, CONNECT_TIME, 0, params));
        // Added after the two state listeners, so when the animation ends it runs after them and
        // can set the connected texts over theirs.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (presenter.isConnected()) {
                    showConnected();
                }
            }
        });
        ((TextView) findCachedViewById(R.id.btnConnect)).setText(presenter.isConnected() ? R.string.disconnect : R.string.connect);
        animator.start();
    }

    private void showConnected() {
        ((TextView) findCachedViewById(ViewIds.tvState)).setText(R.string.connected);
        ((TextView) findCachedViewById(R.id.btnConnect)).setText(R.string.disconnect);
    }

    @Override
    public void showDisconnected() {
        if (animator != null) {
            // Cancelling also fires the end listeners, and the connected text is only shown there
            // if the tunnel still reports connected.
            animator.cancel();
        }
        findCachedViewById(ViewIds.viewProgress).setVisibility(View.INVISIBLE);
        ((TextView) findCachedViewById(ViewIds.tvState)).setText(R.string.disconnected);
        ((TextView) findCachedViewById(R.id.btnConnect)).setText(R.string.connect);
    }

    @Override
    public void showServerInfo(String name, String details) {
        ((TextView) findCachedViewById(R.id.tvServerName)).setText(name);
        ((TextView) findCachedViewById(R.id.tvServerDetails)).setText(details);
    }
}
