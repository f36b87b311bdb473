/*
 * Changes the signed-in user's password from one input field. The bottom action builds a
 * Completable from UserTokenCompletable over the FirebaseAuth instance and the new password, and
 * runs it through CompletableTransform. The subscription is added to the presenter's
 * CompositeDisposable. Success goes to ShowPasswordChangedAction with the presenter, and errors go
 * to ChangePasswordErrorLogger. Both toolbar buttons post Screens.BACK on the event bus.
 */
package app.vpn.core.screens.password;

import android.view.View;

import app.auth.changepassword.ChangePasswordErrorLogger;
import app.auth.changepassword.ChangePasswordResultConsumer;
import app.auth.changepassword.ChangePasswordView;
import app.auth.changepassword.ShowPasswordChangedAction;
import app.auth.rx.UserTokenCompletable;
import app.di.presenter.PresenterInjector;
import app.extra.vpn.R;
import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.common.widget.AuthToolbar;
import app.extra.vpn.common.widget.InputView;
import app.extra.vpn.common.widget.SnackBarView;
import app.extra.vpn.core.navigation.Screens;
import app.extra.vpn.presentation.password.ChangePasswordPresenter;
import app.ui.base.BaseFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.utils.Extensions;

import core.rx.transform.CompletableTransform;

import io.reactivex.Completable;

import kotlin.Unit;

/**
 * Sets a new password for the signed-in user; a failure is only logged.
 */
public final class ChangePasswordFragment extends BaseFragment<ChangePasswordView, ChangePasswordPresenter> implements ChangePasswordView {
    public ChangePasswordPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public void initViews() {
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
        find(R.id.tvBottomAction).setOnClickListener(v -> changePassword());
    }

    public final void changePassword() {
        // The password is passed as typed, with no local check.
        String password = ((InputView) find(R.id.inputPassword)).getText();
        // Each tap starts a new subscription, and every one of them is kept in the presenter's
        // disposable container.
        Extensions.addTo(Completable.create(new UserTokenCompletable(FirebaseAuth.getInstance(), password))
                .compose(CompletableTransform.INSTANCE)
                .subscribe(new ShowPasswordChangedAction(presenter), new ChangePasswordResultConsumer(ChangePasswordErrorLogger.INSTANCE)), presenter.getDisposable());
    }

    /**
     * requireView throws when there is no view, so this is only for use while the view exists.
     */
    public final View find(int id) {
        return requireView().findViewById(id);
    }

    @Override
    public void inject(PresenterInjector presenterInjector) {
        presenterInjector.injectChangePassword(this);
    }

    @Override
    public BasePresenter<ChangePasswordView> createPresenter() {
        return presenter;
    }

    @Override
    public ChangePasswordView provideView() {
        return this;
    }

    @Override
    public void showPasswordChanged() {
        ((SnackBarView) find(R.id.snackBar)).show(getString(R.string.message_password_changed));
    }
}
