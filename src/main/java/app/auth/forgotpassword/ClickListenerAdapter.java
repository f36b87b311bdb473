package app.auth.forgotpassword;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that hands the clicked view to a function.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final Function1 function;

    public ClickListenerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        // The function's return value is dropped; only the call with the clicked view matters.
        this.function.invoke(view);
    }
}
