/*
 * Logs a debug message when a token arrives, never writing the token value itself.
 */
package app.extra.vpn.presentation.auth;

import timber.log.Timber;
import io.reactivex.functions.Consumer;

public final class AccessTokenLogger<T> implements Consumer {

	@Override
	public void accept(Object token){
		Timber.d("Access token received");
	}

	/**
	 * One shared instance is enough, since accept keeps no state.
	 */
	public static final app.extra.vpn.presentation.auth.AccessTokenLogger instance = new app.extra.vpn.presentation.auth.AccessTokenLogger();
}
