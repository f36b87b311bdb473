package app.extra.vpn.presentation.other.policy;

import app.extra.vpn.common.base.BasePresenter;
import app.ui.base.BaseView;

/**
 * Adds no behaviour beyond the base presenter.
 */
public final class PrivatePolicyPresenter extends BasePresenter<BaseView> {

    public PrivatePolicyPresenter() {
    }

}
