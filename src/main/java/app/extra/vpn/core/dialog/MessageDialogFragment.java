/*
 * Alert dialog fragment whose text is set through its setters before it is shown. onCreateDialog
 * reads the fields when the dialog is built, so text set after that does not appear.
 */
package app.extra.vpn.core.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.extra.vpn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A plain alert with a title, a message and one button; the button closes it and runs
 * positiveAction.
 */
public final class MessageDialogFragment extends DialogFragment {
    public String title;
    public String message;
    public String positiveButtonText;
    public Function0<Unit> positiveAction;

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setPositiveButtonText(String text) {
        this.positiveButtonText = text;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, (dialog, which) -> {
                    // The action is optional. With none set, the button only closes the dialog,
                    // which AlertDialog does on any button press.
                    if (positiveAction != null) {
                        positiveAction.invoke();
                    }
                })
                .create();
    }
}
