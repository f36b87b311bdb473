/*
 * Tests ConfirmDialogFragment shown with showNow inside a themed AppCompatActivity. The title,
 * message and positive text are required. Negative and other texts are optional, and their views
 * are hidden when the text is absent. The texts survive activity recreation. Every button
 * dismisses the dialog, and only positive and other run a callback. The callbacks append to calls,
 * so the string records which ones ran and in what order.
 */
package app.ui.dialog.confirm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.extra.vpn.R;
import app.ui.drawable.ViewIds;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogFragmentTest {
    private ActivityController<AppCompatActivity> controller;
    private FragmentManager fm;
    private ConfirmDialogFragment dialog;
    private final StringBuilder calls = new StringBuilder();

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        fm = controller.setup().get().getSupportFragmentManager();
        dialog = new ConfirmDialogFragment();
        // The callbacks are Kotlin function types returning Unit, so the Java lambdas must return
        // Unit.INSTANCE.
        dialog.positiveCallback = () -> { calls.append("positive"); return Unit.INSTANCE; };
        dialog.otherCallback = () -> { calls.append("other"); return Unit.INSTANCE; };
    }

    private void fill(boolean title, boolean message, boolean positive) {
        if (title) dialog.setTitle("Title");
        if (message) dialog.setMessage("Message");
        if (positive) dialog.setPositiveText("Yes");
    }

    private View view(int id) {
        return dialog.getDialog().findViewById(id);
    }

    /**
     * All texts are set so every button is visible. After the click and an idle, the fragment must
     * be gone from the manager under its tag, and calls must equal the expected record.
     */
    private void assertClosesOn(int id, String expectedCalls) {
        fill(true, true, true);
        dialog.negativeText = "No";
        dialog.otherText = "Later";
        dialog.showNow(fm, "confirm");
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fm.findFragmentByTag("confirm"));
        assertEquals(expectedCalls, calls.toString());
    }

    @Test
    public void eachTextIsRequired() {
        // Leaving out any one of the three required texts makes showNow throw
        // UninitializedPropertyAccessException. A new fragment is used for each case so that
        // exactly one text is missing.
        fill(false, true, true);
        assertThrows(UninitializedPropertyAccessException.class, () -> dialog.showNow(fm, "a"));
        dialog = new ConfirmDialogFragment();
        fill(true, false, true);
        assertThrows(UninitializedPropertyAccessException.class, () -> dialog.showNow(fm, "b"));
        dialog = new ConfirmDialogFragment();
        fill(true, true, false);
        assertThrows(UninitializedPropertyAccessException.class, () -> dialog.showNow(fm, "c"));
    }

    @Test
    public void negativeAndOtherShowOnlyWithText() {
        fill(true, true, true);
        dialog.showNow(fm, "plain");
        // With only the required texts set, the negative and other views are GONE.
        assertEquals(View.GONE, view(ViewIds.tvNegative).getVisibility());
        assertEquals(View.GONE, view(ViewIds.tvOther).getVisibility());
        dialog = new ConfirmDialogFragment();
        fill(true, true, true);
        dialog.negativeText = "No";
        dialog.otherText = "Later";
        dialog.showNow(fm, "full");
        assertEquals(View.VISIBLE, view(ViewIds.tvNegative).getVisibility());
        assertEquals(View.VISIBLE, view(ViewIds.tvOther).getVisibility());
    }

    @Test
    public void textsSurviveARecreatedActivity() {
        fill(true, true, true);
        dialog.showNow(fm, "confirm");
        // recreate rebuilds the activity, so the dialog is fetched again by tag from the new
        // fragment manager before its message is read.
        controller.recreate();
        dialog = (ConfirmDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("confirm");
        assertEquals("Message", ((TextView) view(ViewIds.tvMessage)).getText().toString());
    }

    @Test
    public void positiveClosesAndRunsItsCallback() {
        assertClosesOn(ViewIds.tvPositive, "positive");
    }

    @Test
    public void otherClosesAndRunsItsCallback() {
        assertClosesOn(ViewIds.tvOther, "other");
    }

    @Test
    public void negativeAndCloseOnlyClose() {
        assertClosesOn(ViewIds.tvNegative, "");
        // The record is cleared and a new fragment is made, because the first dialog was dismissed
        // by the negative click.
        calls.setLength(0);
        dialog = new ConfirmDialogFragment();
        assertClosesOn(ViewIds.imgClose, "");
    }
}
