/*
 * Function object bound to an AuthToolbar that handles its left button click. It asks the
 * toolbar's onLeftButtonClick callback whether the click was handled, and if it was not, it
 * finishes the hosting Activity.
 */
package app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.extra.vpn.common.widget.AuthToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AuthToolbarLeftClickFunction extends f.i.b.g_2 implements Function1<View, Unit> {
   public AuthToolbarLeftClickFunction(AuthToolbar toolbar) {
      // Passes arity 1, the toolbar as receiver, and the handleBtnLeftClicked name and JVM
      // signature to the superclass.
      super(1, toolbar, AuthToolbar.class, "handleBtnLeftClicked", "handleBtnLeftClicked(Landroid/view/View;)V", 0);
   }

   @Override
   public Unit invoke(View view) {
      AuthToolbar toolbar = (AuthToolbar) this.receiver;
      Function0<Boolean> callback = toolbar.onLeftButtonClick;
      // the activity is closed unless the callback reports the click as handled
      if (!Intrinsics.areEqual((callback != null) ? callback.invoke() : null, true)) {
         Context context2 = toolbar.getContext();
         // When the toolbar's context is not an Activity, the click has no effect.
         Activity activity = (Activity) (context2 instanceof Activity ? context2 : null);
         if (activity != null) {
            activity.finish();
         }
      }

      return Unit.INSTANCE;
   }
}
