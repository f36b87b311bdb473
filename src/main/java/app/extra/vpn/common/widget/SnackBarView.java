package app.extra.vpn.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A message line that stays hidden until a message is shown.
 */
public final class SnackBarView extends TextView {
    public SnackBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text is set before the view is shown, so an old message never flashes.
     */
    public final void show(String text) {
        setText(text);
        setVisibility(VISIBLE);
    }
}
