/*
 * Listener for billing events: a new list of SkuDetails, or a Purchase with a boolean result.
 */
package app.extra.vpn.listener;

import d.b.a.a.h_2;
import d.b.a.a.j;

import java.util.List;

public interface ItemListener {
    void onItemsChanged(List<? extends com.android.billingclient.api.SkuDetails> list);

    void onStateChanged(com.android.billingclient.api.Purchase state, boolean result);
}
