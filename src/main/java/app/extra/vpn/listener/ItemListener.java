package app.extra.vpn.listener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Receives item list and state updates from whatever it is registered with.
 */
public interface ItemListener {
    void onItemsChanged(List<? extends SkuDetails> list);

    void onStateChanged(Purchase state, boolean result);
}
