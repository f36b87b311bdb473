/*
 * Keeps an InputView's appearance in step with focus on its field. Its selected state follows
 * focus. Gaining focus clears the error flag and darkens the text, while losing focus returns the
 * text to the primary color. The icon visibility is refreshed either way.
 */
package app.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import app.ui.drawable.ViewIds;
import app.extra.vpn.R;
import app.extra.vpn.common.widget.InputView;

public final class InputViewFocusListener implements View.OnFocusChangeListener {
   public final InputView inputView;

   public InputViewFocusListener(InputView view) {
      inputView = view;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      inputView.setSelected(hasFocus);
      Context context;
      int colorRes;
      if (hasFocus) {
         // The error flag is cleared only when focus is gained; losing focus leaves any error as
         // it was.
         inputView.setError(false);
         context = inputView.getContext();
         colorRes = R.color.colorTextBlack;
      } else {
         context = inputView.getContext();
         colorRes = R.color.colorTextPrimary;
      }

      int color = ContextCompat.getColor(context, colorRes);
      View itemView = inputView.itemView;
      ((EditText) itemView.findViewById(ViewIds.editText)).setTextColor(color);
      InputView.updateIconVisibility(inputView);
   }
}
