/*
 * Callbacks for showing connecting or disconnected state and a server's name and details.
 */
package app.extra.vpn.presentation.home.ui;

import app.ui.base.BaseView;

public interface HomeView extends BaseView {
	void showConnecting();

	void showDisconnected();

	void showServerInfo(String name, String details);
}
