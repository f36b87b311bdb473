package app.extra.vpn.presentation.other.policy;

import app.extra.vpn.common.base.BasePresenter;

/**
 * Adds no behaviour beyond the base presenter and is typed on Object.
 */
public final class PrivatePolicyPresenter extends BasePresenter<Object> {

    public PrivatePolicyPresenter() {
    }

}
