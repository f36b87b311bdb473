/*
 * Reports each text change in an InputView's field to its onTextChanged callback as the whole
 * current string, then refreshes the icon visibility. The before and after hooks are left empty.
 */
package app.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.ui.drawable.ViewIds;
import app.extra.vpn.common.widget.InputView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputViewTextWatcher implements TextWatcher {
   public final InputView inputView;

   public InputViewTextWatcher(InputView view) {
      inputView = view;
   }

   @Override
   public void afterTextChanged(Editable editable) {
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      Function1<String, Unit> onTextChanged = inputView.getOnTextChanged();
      if (onTextChanged != null) {
         View itemView = inputView.itemView;
         EditText editText = (EditText) itemView.findViewById(ViewIds.editText);
         // Reads the full text from the field rather than the changed range, so typing x after abc
         // passes abcx.
         onTextChanged.invoke(editText.getText().toString());
      }

      // Runs even when there is no callback, so icon visibility tracks the text, for example when
      // it becomes empty.
      InputView.updateIconVisibility(inputView);
   }
}
