package app.extra.vpn.presentation.auth;

import timber.log.Timber;

public final class AccessTokenLogger<T> implements e.c.r.b_2 {

	/**
	 * The token itself is never logged, only that one arrived.
	 */
	@Override
	public void c(Object token){
		Timber.d("Access token received");
	}

	/**
	 * Stateless, so one shared instance serves every subscription.
	 */
	public static final app.extra.vpn.presentation.auth.AccessTokenLogger instance = new app.extra.vpn.presentation.auth.AccessTokenLogger();
}
