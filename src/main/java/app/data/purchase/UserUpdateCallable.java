/*
 * Applies the given field updates to the user's Firestore document, keyed by email in users, and
 * returns an empty list.
 */
package app.data.purchase;

import app.extra.vpn.domain.model.User;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;

public final class UserUpdateCallable<V> implements Callable {
   public final Map updates;
   public final User user;

   public UserUpdateCallable(User user, Map updates) {
      this.user = user;
      this.updates = updates;
   }

   @Override
   public Object call() {
      FirebaseFirestore firestore = FirebaseFirestore.getInstance();
      DocumentReference document = firestore.collection("users").document(user.getEmail());
      // Unlike set with merge, update requires the document to exist already. The returned Task is
      // not awaited, so call() returns before the write completes.
      document.update(updates);
      return EmptyList.INSTANCE;
   }
}
