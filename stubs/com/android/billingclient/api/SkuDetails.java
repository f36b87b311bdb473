// Stands in for Play Billing's SkuDetails.
package com.android.billingclient.api;

public class SkuDetails {
    final String sku;
    final String price;
    final long priceAmountMicros;

    /**
     * Built from plain fields here; the library parses a JSON string.
     */
    public SkuDetails(String sku, String price, long priceAmountMicros) {
        this.sku = sku;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }
}
