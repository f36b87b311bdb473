/*
 * Synchronously queries the billing client's purchases of type subs and returns them as a list. It
 * substitutes an empty list when either the result or its purchase list is null, so callers never
 * receive null.
 */
package app.data.purchase;

import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;

public final class SubscriptionsCallable<V> implements Callable {
   public final BillingRepository billingManager;

   public SubscriptionsCallable(BillingRepository repository) {
      billingManager = repository;
   }

   @Override
   public Object call() {
      Purchase.PurchasesResult result = BillingRepository.getBillingClient(billingManager).queryPurchases("subs");
      Object purchases = EmptyList.INSTANCE;
      if (result != null) {
         List list = result.getPurchasesList();
         if (list != null) {
            purchases = list;
         }
      }

      return (List) purchases;
   }
}
