// Stands in for Play Billing's SkuDetailsResponseListener under its shrunk name.
package d.b.a.a;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface k extends SkuDetailsResponseListener {
    void a(g_2 billingResult, List<j> list);

    @Override
    @SuppressWarnings("unchecked")
    default void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        a((g_2) billingResult, (List<j>) (List<?>) skuDetailsList);
    }
}
