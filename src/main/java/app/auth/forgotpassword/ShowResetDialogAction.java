/*
 * Works as an RxJava completion action that asks the forgot-password presenter's current view to
 * show the reset-email dialog.
 */
package app.auth.forgotpassword;

import app.extra.vpn.presentation.auth.ForgotPasswordPresenter;

import io.reactivex.functions.Action;

public final class ShowResetDialogAction implements Action {
    public final ForgotPasswordPresenter presenter;

    public ShowResetDialogAction(ForgotPasswordPresenter forgotPasswordPresenter) {
        this.presenter = forgotPasswordPresenter;
    }

    @Override
    public final void run() {
        // The view is read when the action runs, and if it is null the dialog call is skipped.
        ForgotPasswordView forgotPasswordView = this.presenter.view;
        if (forgotPasswordView != null) {
            forgotPasswordView.showResetEmailDialog();
        }
    }
}
