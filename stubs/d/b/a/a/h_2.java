// Stands in for Play Billing's Purchase under its shrunk name (field a = its JSON).
package d.b.a.a;

import com.android.billingclient.api.Purchase;

public class h_2 extends Purchase {
    public h_2(String json) {
        super(json);
    }
}
