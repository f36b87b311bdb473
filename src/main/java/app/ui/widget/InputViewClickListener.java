/*
 * Handles clicks on an InputView's icon according to iconMode. Mode 1 empties the text field, mode
 * 2 switches the field between masked and plain password display, and any other mode does nothing.
 * The icon and field views are looked up on itemView by id on every click.
 */
package app.ui.widget;

import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import app.ui.drawable.ViewIds;
import app.extra.vpn.common.widget.InputView;

public final class InputViewClickListener implements View.OnClickListener {
   public final InputView inputView;

   public InputViewClickListener(InputView view) {
      inputView = view;
   }

   @Override
   public final void onClick(View view) {
      InputView target = inputView;
      int mode = target.iconMode;
      if (mode != 1) {
         if (mode != 2) {
            return;
         }

         // mode 2 toggles password visibility
         target = inputView;
         View itemView = target.itemView;
         ImageButton iconButton = (ImageButton) itemView.findViewById(ViewIds.cbIcon);
         View currentItemView = inputView.itemView;
         ImageButton currentIcon = (ImageButton) currentItemView.findViewById(ViewIds.cbIcon);
         // Flips the icon's activated state, which then decides the masking below.
         iconButton.setActivated(currentIcon.isActivated() ^ true);
         itemView = inputView.itemView;
         EditText editText = (EditText) itemView.findViewById(ViewIds.editText);
         target = inputView;
         itemView = target.itemView;
         ImageButton toggledIcon = (ImageButton) itemView.findViewById(ViewIds.cbIcon);
         TransformationMethod transformation;
         // An activated icon shows the password as plain text, and an inactive one masks it with
         // PasswordTransformationMethod.
         if (toggledIcon.isActivated()) {
            transformation = null;
         } else {
            transformation = new PasswordTransformationMethod();
         }

         editText.setTransformationMethod(transformation);
         itemView = inputView.itemView;
         EditText selectionTarget = (EditText) itemView.findViewById(ViewIds.editText);
         View lengthItemView = inputView.itemView;
         // Places the cursor after the last character once the transformation has changed, for
         // example at 8 for an eight-character password.
         selectionTarget.setSelection(((EditText) lengthItemView.findViewById(ViewIds.editText)).length());
         return;
      }

      // mode 1 clears the input
      View itemView = inputView.itemView;
      EditText editText = (EditText) itemView.findViewById(ViewIds.editText);
      editText.setText((CharSequence) "");
   }
}
