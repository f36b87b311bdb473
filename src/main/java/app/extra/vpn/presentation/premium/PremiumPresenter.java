/*
 * Bridges a billing repository and the premium screen. onCreate builds a Play Billing client with
 * the repository as purchase listener, connects it and registers this presenter as the item
 * listener. onDestroy ends that client and clears the repository's disposables, so it must follow
 * onCreate. SKU lists and purchase state changes arrive through the ItemListener callbacks and
 * become prices, a percentage and a selection on the view.
 */
package app.extra.vpn.presentation.premium;

import app.data.purchase.BillingRepository;
import app.extra.vpn.common.base.BasePresenter;
import app.extra.vpn.listener.Callback;
import app.extra.vpn.listener.ItemListener;
import app.extra.vpn.ui.premium.PremiumView;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.util.Iterator;
import java.util.List;

public final class PremiumPresenter extends BasePresenter<PremiumView> implements ItemListener {

    public Callback billingRepository;

    @Override
    public void onCreate() {
        super.onCreate();

        Callback billingRepository = this.billingRepository;
        if (billingRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingRepository");
        }
        // The injected Callback must actually be a BillingRepository; otherwise this cast throws
        // ClassCastException.
        BillingRepository repository = (BillingRepository) billingRepository;
        Context contextApp = repository.appContext;
        if (contextApp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contextApp");
        }
        // The Billing Library rejects build without enablePendingPurchases.
        BillingClient client = BillingClient.newBuilder(contextApp)
                .enablePendingPurchases()
                .setListener(repository)
                .build();
        repository.playStoreBillingClient = client;
        repository.connectToPlayBillingService();
        repository.itemListener = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Callback billingRepository = this.billingRepository;
        if (billingRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingRepository");
        }
        BillingRepository repository = (BillingRepository) billingRepository;
        BillingClient playStoreBillingClient = repository.playStoreBillingClient;
        if (playStoreBillingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
        }
        playStoreBillingClient.endConnection();
        repository.disposables.clear();
    }

    /**
     * Starts empty, so a state change that comes before any SKU list finds no match and reports
     * not purchased.
     */
    public List<? extends SkuDetails> skuDetails = CollectionsKt.emptyList();

    @Override
    public void onItemsChanged(List<? extends SkuDetails> skuDetailsList) {
        Intrinsics.checkNotNullParameter(skuDetailsList, "skuDetailsList");
        Timber.d("skuDetailResult: " + skuDetailsList.size());
        skuDetails = skuDetailsList;
        // The list is stored whatever its size, but prices reach the view only when exactly two
        // SKUs arrive.
        if (skuDetailsList.size() == 2) {
            String price1 = skuDetailsList.get(0).getPrice();
            String price2 = skuDetailsList.get(1).getPrice();

            // Price of the first item as a percentage of the second one
            float v = (skuDetailsList.get(0).getPriceAmountMicros() * 100.0F)
                    / skuDetailsList.get(1).getPriceAmountMicros();
            PremiumView view = this.view;
            if (view != null) {
                // With micros of 4,990,000 and 9,990,000, v is 49.95 and rounds to 50. If both
                // micros are zero, v is NaN and this throws; a zero second price alone gives
                // infinity, which rounds to Integer.MAX_VALUE.
                if (Float.isNaN(v)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                view.showPrices(price1, price2, Math.round(v));
            }
        }
    }

    @Override
    public void onStateChanged(Purchase purchase, boolean isPurchased) {
        boolean found = false;
        int i = 0;
        for (Iterator iterator = this.skuDetails.iterator(); iterator.hasNext(); ++i) {
            SkuDetails item = (SkuDetails) iterator.next();
            // A null purchase compares each SKU against null; i tracks the position of the match
            // in skuDetails.
            if (Intrinsics.areEqual(item.getSku(), purchase != null ? purchase.getSku() : null)) {
                PremiumView view = (PremiumView) this.view;
                if (view != null) {
                    view.selectItem(i, isPurchased);
                }

                found = true;
                break;
            }
        }

        PremiumView view = (PremiumView) this.view;
        if (view != null) {
            // found shows only whether the purchase's SKU is in the list, not the value of
            // isPurchased.
            view.setPurchased(found);
        }
    }

}
