/*
 * A screen that only inflates the fragment_private_policy layout and is its own view. inject asks
 * the component to fill presenter, and createPresenter hands that field back. initViews and
 * clearFindViewByIdCache do nothing because this screen keeps no view state or view cache.
 */
package app.extra.vpn.ui.policy;

import app.extra.vpn.R;
import app.extra.vpn.common.base.BasePresenter;
import app.ui.base.BaseFragment;
import app.ui.base.BaseView;
import app.di.presenter.PresenterInjector;
import app.extra.vpn.presentation.other.policy.PrivatePolicyPresenter;

import javax.inject.Inject;

public final class PrivatePolicyFragment extends BaseFragment<BaseView, PrivatePolicyPresenter> implements BaseView {
    @Inject public PrivatePolicyPresenter presenter;

    @Override public void clearFindViewByIdCache() {

    }

    @Override public void initViews() {

    }

    @Override public int getLayoutId() {
        return R.layout.fragment_private_policy;
    }

    @Override public void inject(PresenterInjector appComponent) {
        appComponent.injectPrivatePolicy(this);
    }

    /**
     * This returns the injected field unchanged, so it is null if called before inject has run.
     */
    @Override public BasePresenter<BaseView> createPresenter() {
        return presenter;
    }

    @Override public BaseView provideView() {
        return this;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }
}
