/*
 * Runs email sign-in and sign-up. Both buttons read the two inputs and check the email locally
 * with AppSettings.isValidEmail, and only then pass the pair to the injected presenter's signIn or
 * signUp. The presenter answers through showUser, which passes the user to the target fragment and
 * then posts Screens.BACK on the event bus, or through onError, which shows the message in the
 * snack bar. Both toolbar buttons also post Screens.BACK, and forgot-password opens
 * ForgotPasswordFragment through MainPresenterFactory.navigate.
 */
package app.vpn.core.screens.auth;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.auth.forgotpassword.ForgotPasswordFragment;
import app.auth.rx.AppSettings;
import app.di.presenter.PresenterInjector;
import app.extra.vpn.R;
import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.common.widget.AuthToolbar;
import app.extra.vpn.common.widget.InputView;
import app.extra.vpn.common.widget.SnackBarView;
import app.extra.vpn.core.navigation.Screens;
import app.extra.vpn.domain.model.User;
import app.extra.vpn.presentation.auth.AuthPresenter;
import app.extra.vpn.presentation.auth.SignInView;
import app.extra.vpn.ui.main.ads.MainPresenterFactory;
import app.ui.base.BaseFragment;

import kotlin.Unit;
import com.utils.Extensions;

/**
 * Email and password sign-in and sign-up; the screen closes once a user is signed in.
 */
public final class AuthFragment extends BaseFragment<SignInView, AuthPresenter> implements SignInView {
    public AuthPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth;
    }

    @Override
    public void initViews() {
        // Handled here, so the left button pops this screen instead of finishing the activity.
        AuthToolbar toolbar = (AuthToolbar) find(R.id.toolbar);
        toolbar.onLeftButtonClick = () -> {
            Extensions.post(this, Screens.BACK);
            return true;
        };
        // Close leaves the screen as the left button does.
        toolbar.onRightButtonClick = () -> {
            Extensions.post(this, Screens.BACK);
            return Unit.INSTANCE;
        };
        find(R.id.tvSignIn).setOnClickListener(v -> submit(false));
        find(R.id.tvSignUp).setOnClickListener(v -> submit(true));
        find(R.id.tvForgotPassword).setOnClickListener(v -> MainPresenterFactory.navigate(this, new ForgotPasswordFragment()));
    }

    /**
     * An invalid email is marked and explained without contacting the server.
     */
    public final void submit(boolean signUp) {
        InputView inputEmail = (InputView) find(R.id.inputEmail);
        String email = inputEmail.getText();
        String password = ((InputView) find(R.id.inputPassword)).getText();
        // The password is not checked here; any text, even empty, is sent once the email passes.
        if (!AppSettings.isValidEmail(email)) {
            inputEmail.setError(true);
            ((SnackBarView) find(R.id.snackBar)).show(getString(R.string.message_invalid_email));
        } else if (signUp) {
            presenter.signUp(email, password);
        } else {
            presenter.signIn(email, password);
        }
    }

    /**
     * requireView throws when there is no view, so this must only be called while the view exists.
     */
    public final View find(int id) {
        return requireView().findViewById(id);
    }

    @Override
    public void inject(PresenterInjector presenterInjector) {
        presenterInjector.injectAuth(this);
    }

    @Override
    public BasePresenter<SignInView> createPresenter() {
        return presenter;
    }

    @Override
    public SignInView provideView() {
        return this;
    }

    /**
     * The screen that asked for the sign-in is shown the user, then this screen closes.
     */
    @Override
    public void showUser(User user) {
        Fragment target = getTargetFragment();
        // Only a target that is itself a SignInView, such as the profile screen that opens this
        // one, is told; without one the screen still closes.
        if (target instanceof SignInView) {
            ((SignInView) target).showUser(user);
        }
        Extensions.post(this, Screens.BACK);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable throwable) {
        // Falls back to the generic alert title when the error has no localized message.
        String message = throwable.getLocalizedMessage();
        ((SnackBarView) find(R.id.snackBar)).show(message != null ? message : getString(R.string.alert_dialog_title));
    }
}
