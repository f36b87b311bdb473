// Stands in for Play Billing's SkuDetails under its shrunk name.
package d.b.a.a;

import com.android.billingclient.api.SkuDetails;

public class j extends SkuDetails {
    public j(String sku, String price, long priceAmountMicros) {
        super(sku, price, priceAmountMicros);
    }
}
