/*
 * Acknowledges at most one purchase through the billing client, then emits the repository's
 * purchaseResult as a single value followed by completion. On subscribe it scans the list for the
 * first purchase whose isAcknowledged is false. If there is none, the value is emitted at once.
 * Otherwise an acknowledge request is sent with that purchase's token, and emission waits for the
 * asynchronous response listener.
 */
package app.data.purchase;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import timber.log.Timber;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Iterator;
import java.util.List;

public final class AcknowledgePurchaseEmitter<T> implements ObservableOnSubscribe<Object> {
   public final BillingRepository billingManager;
   public final List<Purchase> purchases;

   public AcknowledgePurchaseEmitter(BillingRepository repository, List<Purchase> purchases) {
      billingManager = repository;
      this.purchases = purchases;
   }

   @Override
   public final void subscribe(final ObservableEmitter<Object> emitter) {
      Iterator iterator = purchases.iterator();

      // first purchase that has not been acknowledged yet
      Purchase candidate;
      boolean acknowledged;
      // The loop stops at the first unacknowledged purchase. With an empty list, or with every
      // purchase acknowledged, candidate ends as null. For example, [acknowledged, unacknowledged
      // A, unacknowledged B] picks A, and this call leaves B untouched.
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = (Purchase) iterator.next();
         acknowledged = candidate.isAcknowledged();
      } while (acknowledged);

      // Copied into a final local so the anonymous listener can capture it.
      final Purchase purchase = candidate;
      Object result;
      if (candidate == null) {
         // Nothing needs acknowledging, so the value is emitted synchronously inside subscribe.
         result = billingManager.purchaseResult;
         emitter.onNext(result);
         emitter.onComplete();
      } else {
         String token = purchase.getPurchaseToken();
         AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
               .setPurchaseToken(token)
               .build();
         BillingClient billingClient = BillingRepository.getBillingClient(billingManager);
         AcknowledgePurchaseResponseListener listener = new AcknowledgePurchaseResponseListener() {
            @Override
            public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
               // Response code 0 is the OK code. Any other code is only logged, and that branch
               // calls neither onNext nor onComplete.
               if (billingResult.getResponseCode() != 0) {
                  StringBuilder message = new StringBuilder("acknowledgeNonConsumablePurchasesAsync response is ");
                  message.append(billingResult.getDebugMessage());
                  Timber.d(message.toString());
               } else {
                  StringBuilder message = new StringBuilder("acknowledgePurchase: OK ---> ");
                  message.append(purchase);
                  Timber.d(message.toString());
                  // purchaseResult is read when the callback fires, not when subscribe ran.
                  Object purchaseResult = billingManager.purchaseResult;
                  emitter.onNext(purchaseResult);
                  emitter.onComplete();
               }
            }
         };
         billingClient.acknowledgePurchase(params, listener);
      }
   }
}
