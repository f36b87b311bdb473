/*
 * Robolectric tests for InputView, a compound input configured from XML attributes. host builds
 * one inside an AppCompatActivity with the AppTheme style. It passes inputType textPassword, the
 * hint "Password" and an iconMode that sets what the trailing ImageButton does: 1 clears the text,
 * 2 toggles password visibility, and 0 is used where the button is not tested. The inner EditText
 * and the button are found through ViewIds and kept in fields, so each test works directly on
 * them.
 */
package app.extra.vpn.common.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import app.extra.vpn.R;
import app.ui.drawable.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InputViewTest {
    private InputView view;
    private EditText edit;
    private ImageButton icon;

    private void host(int iconMode) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so that it is in force when the activity creates its
        // views.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // Attribute sets carry string values, so the numeric iconMode is passed as its decimal
        // text.
        view = new InputView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.inputType, "textPassword")
                .addAttribute(R.attr.iconMode, String.valueOf(iconMode))
                .addAttribute(R.attr.inputHint, "Password").build());
        activity.setContentView(view);
        edit = view.findViewById(ViewIds.editText);
        icon = view.findViewById(ViewIds.cbIcon);
    }

    @Test
    public void clearModeEmptiesTheText() {
        host(1);
        edit.setText("secret");
        icon.performClick();
        assertEquals("", view.getText());
    }

    @Test
    public void eyeModeTogglesPasswordVisibility() {
        host(2);
        edit.setText("secret");
        // The first click removes the transformation so the text shows in plain form. The second
        // puts back a PasswordTransformationMethod. The text itself stays "secret" throughout.
        icon.performClick();
        assertNull(edit.getTransformationMethod());
        icon.performClick();
        assertTrue(edit.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("secret", view.getText());
    }

    @Test
    public void iconShowsOnlyWhileSelectedWithText() {
        host(1);
        // The icon is VISIBLE only while the view is selected and the text is not empty. Empty
        // text, or an unselected view with text, gives INVISIBLE, not GONE.
        view.setSelected(true);
        edit.setText("a");
        assertEquals(View.VISIBLE, icon.getVisibility());
        edit.setText("");
        assertEquals(View.INVISIBLE, icon.getVisibility());
        view.setSelected(false);
        edit.setText("b");
        assertEquals(View.INVISIBLE, icon.getVisibility());
    }

    @Test
    public void errorAddsTheErrorState() {
        host(0);
        view.setError(true);
        // The looper is idled after each setError call, before the drawable state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hasError());
        view.setError(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(hasError());
    }

    @Test
    public void hintKeepsItsSizeAndMayBeLeftOut() {
        host(0);
        // The span search covers characters 0 to 8, the length of "Password". The first
        // RelativeSizeSpan must have a size change of exactly 1.0, so the hint keeps full size.
        RelativeSizeSpan[] sizes = ((Spanned) edit.getHint()).getSpans(0, 8, RelativeSizeSpan.class);
        assertEquals(1.0F, sizes[0].getSizeChange(), 0F);
        // An InputView built with no attributes has an empty hint rather than failing.
        InputView bare = new InputView(view.getContext(), Robolectric.buildAttributeSet().build());
        assertEquals("", ((EditText) bare.findViewById(ViewIds.editText)).getHint().toString());
    }

    private boolean hasError() {
        // The error is shown as the custom state R.attr.state_error among the view's drawable
        // states.
        return Arrays.stream(view.getDrawableState()).anyMatch(s -> s == R.attr.state_error);
    }
}
