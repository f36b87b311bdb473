package app.extra.vpn.presentation.home.ui;

import android.animation.Animator;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.extra.vpn.R;
import app.ui.drawable.ViewIds;

public final class VpnStateAnimatorListener implements Animator.AnimatorListener {
	@Override
	public void onAnimationCancel(Animator animator) {
	}

	/**
	 * Also runs after a cancel, since cancelled animators still report their end.
	 */
	@Override
	public void onAnimationEnd(Animator animator) {
		// Show the waiting state once the animation ends without a connection
		if (!this.fragment.presenter.isConnected()) {
			((TextView) this.fragment.findCachedViewById(ViewIds.tvState)).setText(this.fragment.getString(R.string.waiting));
		}
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
	}

	@Override
	public void onAnimationStart(Animator animator) {
	}

	// Only the fragment is kept; the other arguments are unused
	public VpnStateAnimatorListener(ConnectFragment fragment, long duration, int offset, FrameLayout.LayoutParams layoutParams) {
		this.fragment = fragment;
	}
	public final ConnectFragment fragment;
}
