/*
 * Callbacks a view implements to end loading and display a user.
 */
package app.extra.vpn.presentation.auth;

import app.extra.vpn.domain.model.User;

import app.ui.base.BaseView;

public interface SignInView extends BaseView {
	void hideLoading();

	void showUser(User user);
}
