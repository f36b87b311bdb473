/*
 * Merges the given updates into the user's Firestore document under users, keyed by email, and
 * returns a one-element list holding the purchase.
 */
package app.data.purchase;

import app.extra.vpn.domain.model.User;

import com.android.billingclient.api.Purchase;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;
import com.google.firebase.firestore.SetOptions;

public final class UserSaveCallable<V> implements Callable {
   public final Purchase purchaseResult;
   public final Map updates;
   public final User user;

   public UserSaveCallable(User user, Map updates, Purchase purchase) {
      this.user = user;
      this.updates = updates;
      purchaseResult = purchase;
   }

   @Override
   public Object call() {
      FirebaseFirestore firestore = FirebaseFirestore.getInstance();
      // With SetOptions.merge, fields not named in updates stay as they are, and a missing
      // document is created. The returned Task is not awaited, so call() returns before the write
      // finishes.
      firestore.collection("users").document(user.getEmail()).set(updates, SetOptions.merge());
      return CollectionsKt.listOf(purchaseResult);
   }
}
