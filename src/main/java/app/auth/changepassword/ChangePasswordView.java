/*
 * Declares the callback a view implements to report a successful password change.
 */
package app.auth.changepassword;

import app.ui.base.BaseView;

public interface ChangePasswordView extends BaseView {
    void showPasswordChanged();
}
