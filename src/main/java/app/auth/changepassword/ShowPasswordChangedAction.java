/*
 * Works as an RxJava completion action that tells the change-password presenter's current view
 * that the password was changed.
 */
package app.auth.changepassword;

import app.extra.vpn.presentation.password.ChangePasswordPresenter;

import io.reactivex.functions.Action;

public final class ShowPasswordChangedAction implements Action {
    public final ChangePasswordPresenter presenter;

    public ShowPasswordChangedAction(ChangePasswordPresenter changePasswordPresenter) {
        this.presenter = changePasswordPresenter;
    }

    @Override
    public final void run() {
        // The view is read when the action runs, not when it is built, and a null view at that
        // moment skips the call.
        ChangePasswordView changePasswordView = this.presenter.view;
        if (changePasswordView != null) {
            changePasswordView.showPasswordChanged();
        }
    }
}
