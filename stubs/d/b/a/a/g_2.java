// Stands in for Play Billing's BillingResult under its shrunk name (field a = response code).
package d.b.a.a;

import com.android.billingclient.api.BillingResult;

public class g_2 extends BillingResult {
    public g_2(int responseCode) {
        super(responseCode);
    }
}
