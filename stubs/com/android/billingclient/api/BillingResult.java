// Stands in for Play Billing's BillingResult (field a = response code).
package com.android.billingclient.api;

public class BillingResult {
    public final int a;

    public BillingResult(int responseCode) {
        a = responseCode;
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return "";
    }
}
