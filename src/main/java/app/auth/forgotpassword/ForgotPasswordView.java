/*
 * Declares the callback a view implements to show the reset-email confirmation.
 */
package app.auth.forgotpassword;

import app.ui.base.BaseView;

public interface ForgotPasswordView extends BaseView {
    void showResetEmailDialog();
}
