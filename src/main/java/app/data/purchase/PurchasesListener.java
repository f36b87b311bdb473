package app.data.purchase;

import app.extra.vpn.listener.ItemListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Forwards purchase updates to the repository's item listener and refreshes the repository.
 */
public final class PurchasesListener implements SkuDetailsResponseListener {
    public final BillingRepository host;

    public PurchasesListener(BillingRepository billingRepository) {
        this.host = billingRepository;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only a result code of 0 with a non-null list is acted on; any other result is ignored
        // without refresh.
        if (billingResult.getResponseCode() == 0 && list != null) {
            ItemListener itemListener = this.host.itemListener;
            if (itemListener != null) {
                Intrinsics.checkNotNullExpressionValue(list, "it");
                itemListener.onItemsChanged(list);
            }
            this.host.refresh();
        }
    }
}
