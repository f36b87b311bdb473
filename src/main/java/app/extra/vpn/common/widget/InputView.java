/*
 * Compound text field that inflates view_input into itself, with a label, an EditText and an end
 * icon button. XML attributes set the label, hint, input type and icon mode, and the hint is
 * restyled with its own font. The error flag adds an error drawable state, and setError posts the
 * state refresh. Clicking the view selects it, focuses the EditText and shows the keyboard. The
 * focus, text and icon-click listeners each get this view, and updateIconVisibility shows the icon
 * only for a selected field that has text.
 */
package app.extra.vpn.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.extra.vpn.R;

import androidx.core.content.res.ResourcesCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.drawable.StyleableAttrs;
import app.ui.drawable.ViewIds;
import app.ui.widget.DrawableStates;
import app.ui.widget.InputViewClickListener;
import app.ui.widget.InputViewFocusListener;
import app.ui.widget.InputViewTextWatcher;
import app.ui.widget.RelativeSizeSpanCompat;
import com.utils.Extensions;
import android.text.Spanned;

public final class InputView extends RelativeLayout implements View.OnClickListener {
    public final View itemView;
    /**
     * 0 means no icon, so updateIconVisibility leaves the button alone. 1 uses the cancel drawable
     * and 2 the eye drawable.
     */
    public int iconMode;
    public boolean error;
    public Function1<? super String, Unit> onTextChanged;

    /**
     * Example: iconMode 2 sets ic_eye_state. Any value other than 1 or 2 leaves the button's
     * background unchanged.
     */
    private final void setIcon(int iconMode) {
        int iconRes = -1;
        switch (iconMode) {
            case 1:
                iconRes = R.drawable.ic_cancel;
                break;
            case 2:
                iconRes = R.drawable.ic_eye_state;
        }

        if (iconRes != -1) {
            ((ImageButton) itemView.findViewById(ViewIds.cbIcon)).setBackgroundResource(iconRes);
        }

    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room for the error state.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.error) {
            mergeDrawableStates(drawableState, DrawableStates.STATE_ERROR);
        }

        return drawableState;
    }

    private final void setLabel(String text) {
        TextView label = (TextView) itemView.findViewById(ViewIds.tvLabel);
        label.setText(text);
    }

    public final void clearInput() {
        ((EditText) itemView.findViewById(ViewIds.editText)).setText("");
        // Clearing the text also turns off the error state.
        this.setError(false);
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
        ((EditText) itemView.findViewById(ViewIds.editText)).clearFocus();
    }

    public final boolean getError() {
        return this.error;
    }

    public final Function1<String, Unit> getOnTextChanged() {
        // Returns the stored callback cast to take a String, or null if none was set.
        return (Function1<String, Unit>) this.onTextChanged;
    }

    public final String getText() {
        EditText editText = (EditText) itemView.findViewById(ViewIds.editText);
        return editText.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // The selected state is also what updateIconVisibility checks before showing the icon.
        this.setSelected(true);
        ((EditText) itemView.findViewById(ViewIds.editText)).requestFocus();
        Context context = this.getContext();
        EditText editText = (EditText) itemView.findViewById(ViewIds.editText);

        // A null context, or a service that is not an InputMethodManager, leaves manager null, and
        // no keyboard is shown.
        Object service = context != null ? context.getSystemService("input_method") : null;
        InputMethodManager manager = (InputMethodManager) (service instanceof InputMethodManager ? service : null);
        if (manager != null) {
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            manager.showSoftInput(editText, 1);
        }

    }

    public final void setError(boolean error) {
        // Work is done only on a real change: a second setError(true) does nothing. Turning the
        // error on clears focus first, and the drawable refresh is posted to run later on the UI
        // thread.
        boolean changed = this.error != error;
        this.error = error;
        if (changed) {
            if (error) {
                this.clearFocus();
            }
            post(new Runnable() {
                @Override
                public final void run() {
                    refreshDrawableState();
                }
            });
        }
    }

    // the end icon shows only while the view is selected and has text
    public static final void updateIconVisibility(InputView view) {
        EditText editText = (EditText) view.itemView.findViewById(ViewIds.editText);
        String text = editText.getText().toString();

        if (view.iconMode != 0) {
            ImageButton cbIcon = (ImageButton) view.itemView.findViewById(ViewIds.cbIcon);
            // 4 is INVISIBLE, so the button keeps its space, and 0 is VISIBLE. Example: selected
            // with "abc" shows the icon, and empty text hides it.
            cbIcon.setVisibility(text.length() == 0 || !view.isSelected() ? 4 : 0);
        }

    }

    public final void setOnTextChanged(Function1<? super String, Unit> _onTextChanged) {
        this.onTextChanged = _onTextChanged;
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because the view is inflated with this as its root, itemView is this InputView itself.
        this.itemView = View.inflate(context, R.layout.view_input, this);

        this.setBackgroundResource(R.drawable.bg_input_view);
        // Padding is 16dp on the left and right and 8dp on the top and bottom, converted to pixels
        // for this context.
        int hp = Extensions.dpToPx(context, 16.0F);
        int vp = Extensions.dpToPx(context, 8.0F);
        this.setPadding(hp, vp, hp, vp);
        ((EditText) itemView.findViewById(ViewIds.editText)).setOnFocusChangeListener(new InputViewFocusListener(this));
        ((EditText) itemView.findViewById(ViewIds.editText)).addTextChangedListener(new InputViewTextWatcher(this));
        ((ImageButton) itemView.findViewById(ViewIds.cbIcon)).setOnClickListener(new InputViewClickListener(this));
        if (context != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.InputView);
            if (a != null) {
                // StyleableAttrs.InputView indices: 3 is the label, 2 the hint, 0 the input type
                // (default 0, InputType.TYPE_NULL) and 1 the icon mode (default 0).
                String text = a.getString(3);
                String hint = a.getString(2);
                int inputType = a.getInt(0, 0);
                this.iconMode = a.getInteger(1, 0);
                setLabel(text);
                EditText editText = (EditText) itemView.findViewById(ViewIds.editText);
                editText.setHint(hint);
                editText = (EditText) itemView.findViewById(ViewIds.editText);
                editText.setInputType(inputType);
                EditText hintTarget = (EditText) itemView.findViewById(ViewIds.editText);

                // the hint gets its own font at the field's size; without a hint attribute it stays empty
                String hintStr = hint == null ? "" : hintTarget.getHint().toString();
                Typeface typeface = ResourcesCompat.getFont(hintTarget.getContext(), R.font.campton_book);
                SpannableString styledHint = new SpannableString(hintStr);
                styledHint.setSpan(new CustomTypefaceSpan(hintStr, typeface), 0, hintStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                styledHint.setSpan(new RelativeSizeSpanCompat(1.0F), 0, hintStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                hintTarget.setHint(styledHint);

                // The icon can be set only now, after iconMode has been read from the attributes.
                this.setIcon(this.iconMode);
                // The TypedArray goes back to the pool here and must not be read after this call.
                a.recycle();
            }
        }
        // A click anywhere on the view runs onClick, which moves focus into the EditText.
        this.setOnClickListener(this);
    }

}
