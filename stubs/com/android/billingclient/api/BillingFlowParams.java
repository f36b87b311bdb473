// Stands in for Play Billing's BillingFlowParams.
package com.android.billingclient.api;

public class BillingFlowParams {
    public String sku;
    public String oldSku;
    public String oldPurchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        final BillingFlowParams params = new BillingFlowParams();

        /**
         * Keeps only the sku, where the library keeps the whole SkuDetails.
         */
        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.sku = skuDetails.getSku();
            return this;
        }

        public Builder setOldSku(String oldSku, String purchaseToken) {
            params.oldSku = oldSku;
            params.oldPurchaseToken = purchaseToken;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
