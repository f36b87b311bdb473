// Stands in for Play Billing's BillingClient: an in-memory store that answers unpaid until a test puts products or purchases in.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.b.a.a.g_2;
import d.b.a.a.h_2;
import d.b.a.a.j;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    static final Map<String, j> products = new LinkedHashMap<>();
    static final List<Purchase> purchases = new ArrayList<>();
    static final List<BillingClient> connected = new ArrayList<>();
    public static BillingFlowParams lastFlow;
    public static final List<String> acknowledged = new ArrayList<>();

    public static synchronized void reset() {
        products.clear();
        purchases.clear();
        connected.clear();
        acknowledged.clear();
        lastFlow = null;
    }

    public static synchronized void addProduct(String sku, String price, long priceAmountMicros) {
        products.put(sku, new j(sku, price, priceAmountMicros));
    }

    public static synchronized Purchase addPurchase(String json) {
        Purchase purchase = new h_2(json);
        purchases.add(purchase);
        return purchase;
    }

    public static synchronized void completePurchase(String json) {
        List<Purchase> list = Collections.singletonList(addPurchase(json));
        for (BillingClient client : connected) {
            PurchasesUpdatedListener listener = client.listener;
            post(() -> listener.onPurchasesUpdated(new g_2(0), list));
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    final PurchasesUpdatedListener listener;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Unlike Play Billing, no service is bound: the client just joins the list completePurchase
     * notifies, and setup finishing is posted to the main looper.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        synchronized (BillingClient.class) {
            connected.add(this);
        }
        post(() -> stateListener.onBillingSetupFinished(new g_2(0)));
    }

    public void endConnection() {
        synchronized (BillingClient.class) {
            connected.remove(this);
        }
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (String sku : params.skus) {
                if (products.containsKey(sku)) {
                    found.add(products.get(sku));
                }
            }
        }
        post(() -> responseListener.onSkuDetailsResponse(new g_2(0), found));
    }

    /**
     * The sku type is ignored and all stored purchases come back; the library returns only the
     * given type.
     */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        synchronized (BillingClient.class) {
            return new Purchase.PurchasesResult(new ArrayList<>(purchases));
        }
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        int code = 8;
        synchronized (BillingClient.class) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.acknowledged = true;
                    acknowledged.add(params.purchaseToken);
                    code = 0;
                }
            }
        }
        g_2 result = new g_2(code);
        post(() -> ackListener.onAcknowledgePurchaseResponse(result));
    }

    /**
     * Only records the params, with no purchase screen, unlike the library, which opens Google
     * Play's purchase flow.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        lastFlow = params;
        return new g_2(0);
    }

    public static final class Builder {
        PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
