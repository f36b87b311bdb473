package app.ui.widget;

import app.extra.vpn.R;

/**
 * An int array, as drawable state sets are int arrays.
 */
public final class DrawableStates {
    /** The state a drawable selector matches with app:state_error. */
    public static final int[] STATE_ERROR = {R.attr.state_error};
}
