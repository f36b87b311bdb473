/*
 * Prepares a billing flow builder for buying productDetails. When a previous product is given, it
 * turns the flow into a subscription change by attaching the old SKU and the purchase token stored
 * on the user's Firestore document. The Firestore read blocks the calling thread until the
 * document emits or fails. call() returns the unbuilt BillingFlowParams.Builder and leaves build()
 * to the caller.
 */
package app.data.purchase;

import app.extra.vpn.domain.model.User;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import timber.log.Timber;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
import com.utils.Extensions;

public final class PurchaseFlowCallable<V> implements Callable {
   public final BillingRepository billingManager;
   public final SkuDetails oldProductDetails;
   public final SkuDetails productDetails;

   public PurchaseFlowCallable(BillingRepository repository, SkuDetails details, SkuDetails oldDetails) {
      billingManager = repository;
      productDetails = details;
      oldProductDetails = oldDetails;
   }

   @Override
   public Object call() {
      BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
      SkuDetails details = productDetails;
      builder.setSkuDetails(details);
      if (oldProductDetails != null) {
         // Throws when the repository's userRepository is still null, even though the user is then
         // read directly from Firestore below.
         if (billingManager.userRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userRepository");
            throw null;
         }

         User draft = User.Companion.getDraft();
         Observable userObservable;
         // The user document is keyed by the draft user's email in the users collection.
         if (draft != null) {
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            DocumentReference document = firestore.collection("users").document(draft.getEmail());
            userObservable = Extensions.readDocument(document).map(UserMapper.INSTANCE);
         } else {
            // With no draft user, blockingFirst below rethrows this error, so call() throws
            // instead of returning a builder.
            userObservable = Observable.error(new Throwable("Not found"));
         }

         User currentUser = (User) userObservable.blockingFirst();
         String purchaseToken = currentUser.getPurchaseToken();
         // an existing subscription token turns this flow into an upgrade or downgrade
         if (purchaseToken != null) {
            Timber.d("========> makePurchase: upgrade or downgrade");
            // Without a stored token the builder keeps only the new SKU and acts as a plain
            // purchase.
            builder.setOldSku(oldProductDetails.getSku(), purchaseToken);
         }
      }

      return builder;
   }
}
