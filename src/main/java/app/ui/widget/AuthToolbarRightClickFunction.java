/*
 * Function object bound to an AuthToolbar that forwards its right button click to
 * onRightButtonClick, doing nothing when that callback is null.
 */
package app.ui.widget;

import android.view.View;

import app.extra.vpn.common.widget.AuthToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AuthToolbarRightClickFunction extends f.i.b.g_2 implements Function1<View, Unit> {
   public AuthToolbarRightClickFunction(AuthToolbar toolbar) {
      // Passes arity 1, the toolbar as receiver, and the handleBtnRightClicked name and JVM
      // signature to the superclass.
      super(1, toolbar, AuthToolbar.class, "handleBtnRightClicked", "handleBtnRightClicked(Landroid/view/View;)V", 0);
   }

   @Override
   public Unit invoke(View view) {
      Function0<Unit> callback = ((AuthToolbar) this.receiver).onRightButtonClick;
      if (callback != null) {
         callback.invoke();
      }

      return Unit.INSTANCE;
   }
}
