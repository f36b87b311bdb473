/*
 * Shows a confirmation dialog built from a custom layout with a close icon and negative, positive
 * and extra buttons. The caller sets texts and callbacks before the dialog is shown.
 * onCreateDialog fills the views and wraps the layout in an AlertDialog, giving each control a
 * ClickListener whose code decides the action. Title, message and positive text are required. The
 * negative and extra buttons are made visible only when their text is set.
 */
package app.ui.dialog.confirm;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.ui.drawable.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Диалог подтверждения с кастомным интерфейсом.
 */
public final class ConfirmDialogFragment extends DialogFragment {

    public static final Companion companion = new Companion(null);
    /**
     * Заголовок диалога.
     */
    public String title;
    /**
     * Сообщение диалога.
     */
    public String message;
    /**
     * Текст кнопки для негативного ответа.
     */
    public String negativeText;
    /**
     * Текст кнопки для позитивного ответа.
     */
    public String positiveText;
    /**
     * Текст дополнительной кнопки.
     */
    public String otherText;
    /**
     * Код, вызываемый при позитивном ответе пользователя.
     */
    public Function0<Unit> positiveCallback;
    /**
     * Код, вызываемый при дополнительном ответе пользователя.
     */
    public Function0<Unit> otherCallback;

    /**
     * One listener class serves all four buttons; the action code picks the branch, so codes must
     * match the ones set in onCreateDialog.
     */
    public static final class ClickListener implements View.OnClickListener {
        public final int action;

        /**
         * Declared as Object and cast back to ConfirmDialogFragment on every click, so a target of
         * any other type fails with ClassCastException.
         */
        public final Object target;

        /**
         * One listener is made per control, each holding the same dialog and its own action code.
         */
        public ClickListener(int i, Object obj) {
            this.action = i;
            this.target = obj;
        }

        // 0 — закрытие, 1 — негативная кнопка, 2 — позитивная кнопка, 3 — дополнительная кнопка
        @Override
        public final void onClick(View view) {
            int i = this.action;
            // Codes 0 and 1 only dismiss; codes 2 and 3 dismiss and then run the positive or the
            // extra callback.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            // An unknown code throws a NullPointerException, so a listener built
                            // with a code outside 0 to 3 fails on its first click.
                            throw null;
                        }
                        ((ConfirmDialogFragment) this.target).dismiss();
                        Function0<Unit> function02 = ((ConfirmDialogFragment) this.target).otherCallback;
                        if (function02 != null) {
                            Unit unit = function02.invoke();
                        }
                    } else {
                        ((ConfirmDialogFragment) this.target).dismiss();
                        Function0<Unit> function03 = ((ConfirmDialogFragment) this.target).positiveCallback;
                        if (function03 != null) {
                            Unit unit = function03.invoke();
                        }
                    }
                } else {
                    ((ConfirmDialogFragment) this.target).dismiss();
                }
            } else {
                ((ConfirmDialogFragment) this.target).dismiss();
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Setters reject null up front, while direct field writes can still leave a field null and
     * fail later in onCreateDialog.
     */
    public final void setPositiveText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.positiveText = str;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    public final void setMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.message = str;
    }

    /** The texts outlive a recreated dialog; the callbacks can't be kept, so its buttons then only close. */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreateDialog reads this array back by index 0 to 4 in this same order, so the two must
        // change together.
        outState.putStringArray("texts", new String[]{title, message, negativeText, positiveText, otherText});
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // On recreation the saved texts overwrite the fields, including with null for any text
        // that was never set.
        String[] texts = savedInstanceState == null ? null : savedInstanceState.getStringArray("texts");
        if (texts != null) {
            title = texts[0];
            message = texts[1];
            negativeText = texts[2];
            positiveText = texts[3];
            otherText = texts[4];
        }
        final View view = View.inflate(getContext(), app.extra.vpn.R.layout.dialog_confirm_fragment, null);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ((ImageView) view.findViewById(ViewIds.imgClose)).setOnClickListener(new ClickListener(0, this));
        ((TextView) view.findViewById(ViewIds.tvNegative)).setOnClickListener(new ClickListener(1, this));
        ((TextView) view.findViewById(ViewIds.tvPositive)).setOnClickListener(new ClickListener(2, this));
        ((TextView) view.findViewById(ViewIds.tvOther)).setOnClickListener(new ClickListener(3, this));
        // Checks run in the order title, message, positive text. The first null one throws an
        // uninitialized-property exception naming it, and no dialog is built.
        TextView textView = (TextView) view.findViewById(ViewIds.tvTitle);
        Intrinsics.checkNotNullExpressionValue(textView, "view.tvTitle");
        String str = this.title;
        if (str != null) {
            textView.setText(str);
            TextView textView2 = (TextView) view.findViewById(ViewIds.tvMessage);
            Intrinsics.checkNotNullExpressionValue(textView2, "view.tvMessage");
            String str2 = this.message;
            if (str2 != null) {
                textView2.setText(str2);
                String str3 = this.negativeText;
                // Shown only when its text is set; otherwise the negative button, and likewise the
                // extra button below, keeps the layout's own visibility.
                if (str3 != null) {
                    TextView textView3 = (TextView) view.findViewById(ViewIds.tvNegative);
                    Intrinsics.checkNotNullExpressionValue(textView3, "view.tvNegative");
                    textView3.setVisibility(View.VISIBLE);
                    TextView textView4 = (TextView) view.findViewById(ViewIds.tvNegative);
                    Intrinsics.checkNotNullExpressionValue(textView4, "view.tvNegative");
                    textView4.setText(str3);
                }
                String str4 = this.otherText;
                if (str4 != null) {
                    TextView textView5 = (TextView) view.findViewById(ViewIds.tvOther);
                    Intrinsics.checkNotNullExpressionValue(textView5, "view.tvOther");
                    textView5.setVisibility(View.VISIBLE);
                    TextView textView6 = (TextView) view.findViewById(ViewIds.tvOther);
                    Intrinsics.checkNotNullExpressionValue(textView6, "view.tvOther");
                    textView6.setText(str4);
                }
                TextView textView7 = (TextView) view.findViewById(ViewIds.tvPositive);
                Intrinsics.checkNotNullExpressionValue(textView7, "view.tvPositive");
                String str5 = this.positiveText;
                if (str5 != null) {
                    textView7.setText(str5);
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), app.extra.vpn.R.style.AlertDialogTheme);
                    // Кастомная разметка вместо стандартного содержимого диалога
                    // The custom layout replaces the standard content; setView also leaves the layout
                    // id at zero and the spacing flag off.
                    builder.setView(view);
                    AlertDialog create = builder.create();
                    Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
                    return create;
                }
                Intrinsics.throwUninitializedPropertyAccessException("textPositive");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("message");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
