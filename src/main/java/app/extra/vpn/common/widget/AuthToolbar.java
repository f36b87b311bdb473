/*
 * Toolbar view that inflates its own layout into itself, wires both buttons to function objects
 * built on this view, and takes its title from the AuthToolbar styled attributes.
 */
package app.extra.vpn.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.extra.vpn.R;
import app.ui.widget.AuthToolbarLeftClickFunction;
import app.ui.widget.AuthToolbarRightClickFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A title between a left button (closes the activity unless onLeftButtonClick returns true) and a
 * right button (runs onRightButtonClick).
 */
public final class AuthToolbar extends RelativeLayout {
    public Function0<Boolean> onLeftButtonClick;
    public Function0<Unit> onRightButtonClick;

    public AuthToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_auth_toolbar, this);
        AuthToolbarLeftClickFunction left = new AuthToolbarLeftClickFunction(this);
        AuthToolbarRightClickFunction right = new AuthToolbarRightClickFunction(this);
        // Method references adapt the two function objects to View.OnClickListener.
        findViewById(R.id.btnToolbarLeft).setOnClickListener(left::invoke);
        findViewById(R.id.btnToolbarRight).setOnClickListener(right::invoke);
        // Without a title attribute, getString returns null and the title text is empty. recycle
        // hands the TypedArray back once the title is read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AuthToolbar);
        setTitle(a.getString(R.styleable.AuthToolbar_title));
        a.recycle();
    }

    public final void setTitle(String title) {
        ((TextView) findViewById(R.id.tvToolbarTitle)).setText(title);
    }
}
