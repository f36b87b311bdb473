package app.data.purchase;

import app.extra.vpn.listener.ItemListener;

import d.b.a.a.g_2;
import d.b.a.a.j;

import f.i.b.h_2;

import java.util.List;

/**
 * Forwards purchase updates to the repository's item listener and refreshes the repository.
 */
public final class PurchasesListener implements d.b.a.a.k {
    public final BillingRepository host;

    public PurchasesListener(BillingRepository billingRepository) {
        this.host = billingRepository;
    }

    @Override // d.b.a.a.k
    public final void a(g_2 billingResult, List<j> list) {
        h_2.e(billingResult, "billingResult");
        // Only a result code of 0 with a non-null list is acted on; any other result is ignored
        // without refresh.
        if (billingResult.a == 0 && list != null) {
            ItemListener itemListener = this.host.itemListener;
            if (itemListener != null) {
                h_2.d(list, "it");
                itemListener.onItemsChanged(list);
            }
            this.host.refresh();
        }
    }
}
