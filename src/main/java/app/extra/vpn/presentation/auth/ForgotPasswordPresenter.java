package app.extra.vpn.presentation.auth;

import app.auth.forgotpassword.ForgotPasswordView;
import app.domain.repository.UserRepository;
import app.extra.vpn.common.base.BasePresenter;

/**
 * Holds the injected user repository; the reset request itself is run by the fragment.
 */
public final class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView> {

    /**
     * Typed by the domain interface, not TrafficSync as in the other presenters.
     */
    public UserRepository userRepository;

}
