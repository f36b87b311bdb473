// Stands in for Play Billing's Purchase (field a = its JSON).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {
    public final String a;
    final JSONObject json;
    boolean acknowledged;

    /**
     * Takes no signature and rethrows bad JSON as IllegalArgumentException, where the library
     * throws JSONException.
     */
    public Purchase(String json) {
        a = json;
        try {
            this.json = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        acknowledged = this.json.optBoolean("acknowledged");
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public static class PurchasesResult {
        final List<Purchase> list;

        public PurchasesResult(List<Purchase> list) {
            this.list = list;
        }

        public List<Purchase> getPurchasesList() {
            return list;
        }
    }
}
