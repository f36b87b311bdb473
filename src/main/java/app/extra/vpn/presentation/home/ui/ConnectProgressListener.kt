/*
 * Resizes a progress view on each ValueAnimator frame to the animated share of maxWidth and shows
 * the truncated percentage in the state label.
 */
package app.extra.vpn.presentation.home.ui

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.extra.vpn.R
import app.ui.drawable.ViewIds

class ConnectProgressListener(
    private val owner: ConnectFragment,
    time: Long,
    private val maxWidth: Int,
    private val progressParams: FrameLayout.LayoutParams,
) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = (animation.animatedValue as Float)
        // The animated value is a percentage (0..100) of the full bar width.
        val newWidth = maxWidth * progress / 100
        // For example, maxWidth 400 and progress 37.5 give a width of 150; toInt drops any
        // fractional pixel.
        progressParams.width = newWidth.toInt()
        (owner.findCachedViewById(ViewIds.tvState) as TextView).text =
            owner.getString(R.string.connecting, "${progress.toInt()}%")
        // Assigning layoutParams again makes the view lay out with the new width.
        owner.findCachedViewById(ViewIds.viewProgress).layoutParams = progressParams
        if (owner.findCachedViewById(ViewIds.viewProgress).visibility == View.INVISIBLE) {
            owner.findCachedViewById(ViewIds.viewProgress).visibility = View.VISIBLE
        }
    }
}
