/*
 * Receives purchase updates for a BillingRepository and acts only on successful results that carry
 * a list, forwarding that list to the repository's item listener, if one is set, before asking the
 * repository to refresh.
 */
package app.data.purchase;

import app.extra.vpn.listener.ItemListener;

import d.b.a.a.g_2;
import d.b.a.a.j;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PurchasesListener implements d.b.a.a.k {
    public final BillingRepository host;

    public PurchasesListener(BillingRepository billingRepository) {
        this.host = billingRepository;
    }

    @Override // d.b.a.a.k
    public final void a(g_2 billingResult, List<j> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Both checks must pass: a non-zero code in field a, or a null list, ends the call without
        // notifying or refreshing.
        if (billingResult.a == 0 && list != null) {
            ItemListener itemListener = this.host.itemListener;
            if (itemListener != null) {
                Intrinsics.checkNotNullExpressionValue(list, "it");
                itemListener.onItemsChanged(list);
            }
            // Runs even when no item listener is attached, so the refresh does not depend on
            // anyone observing the list.
            this.host.refresh();
        }
    }
}
