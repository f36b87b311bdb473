/*
 * An RxJava Action that, when run, zeroes two counters held on the shared presenter and logs
 * success.
 */
package app.extra.vpn.presentation.home.ui;

import app.extra.vpn.presentation.home.HomePresenter;
import timber.log.Timber;
import io.reactivex.functions.Action;

/** Resets the presenter's pending sync values after a successful sync. */
public final class SyncCompleteRunnable implements Action {

	@Override
	public final void run() {
		// These fields live on the presenter, so resetting them here changes what the presenter
		// itself reads next.
		this.presenter.unsyncedCounter = 0;
		this.presenter.unsyncedTotal = 0;
		Timber.d("syncDataIfNeed successfully");
	}

	public SyncCompleteRunnable(HomePresenter presenter) {
		this.presenter = presenter;
	}
	public final HomePresenter presenter;
}
