/*
 * ViewPager whose swipe paging can be switched off. While swipeLocked is true it neither
 * intercepts nor handles touches and reports that it cannot scroll horizontally. Page changes made
 * from code are not affected. The lock starts on.
 */
package app.extra.vpn.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class NonSwipeAbleViewPager extends ViewPager {
    public boolean swipeLocked;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while locked lets child views get the touch stream.
        return this.swipeLocked ? false : super.onInterceptTouchEvent(ev);
    }

    public final boolean getSwipeLocked() {
        return this.swipeLocked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.swipeLocked ? false : super.onTouchEvent(ev);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // While locked, scroll checks by other views see this pager as unable to scroll sideways.
        return this.swipeLocked ? false : super.canScrollHorizontally(direction);
    }

    public final void setSwipeLocked(boolean swipeLocked) {
        this.swipeLocked = swipeLocked;
    }

    public NonSwipeAbleViewPager(Context context, AttributeSet attrsSet) {

        super(context, attrsSet);
        // Locked from construction; setSwipeLocked(false) brings back normal swiping.
        this.swipeLocked = true;
    }

}
