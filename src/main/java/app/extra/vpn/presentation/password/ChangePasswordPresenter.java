/*
 * Presenter for the change-password view that holds an injectable Tracker field and adds no logic.
 */
package app.extra.vpn.presentation.password;

import app.auth.changepassword.ChangePasswordView;
import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.listener.Tracker;

public final class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    public Tracker userRepository;

}
