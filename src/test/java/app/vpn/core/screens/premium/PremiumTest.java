/*
 * Drives the premium screen under Robolectric, with the Play Billing stub as the store and the
 * Firestore user document as the record of a purchase. Each test fills the stub's static
 * catalogue, opens the screen from the main activity's navigation button and checks the two plan
 * rows: prices, saving text, which row is selected and whether the purchased label shows. Buying
 * is a click, which the stub records as lastFlow, followed by a purchase the stub hands to every
 * connected client.
 */
package app.vpn.core.screens.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.AppStart;
import app.extra.vpn.R;
import app.extra.vpn.domain.model.User;
import app.extra.vpn.presentation.main.MainActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.utils.Extensions;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @Before
    public void setUp() {
        // The stub keeps its catalogue, purchases, clients and last flow in static fields, which
        // would otherwise carry over between tests.
        BillingClient.reset();
    }

    @After
    public void tearDown() {
        AppStart.reset();
    }

    @Test
    public void showsPlansTheOwnedOneAndBuysOrChangesAPlan() {
        BillingClient.addProduct("gold_monthly", "$5", 5_000_000);
        BillingClient.addProduct("gold_yearly", "$40", 40_000_000);
        // Its email is the document id that userField reads.
        User.Companion.setDraft(new User("a@b.c", null));
        PremiumFragment screen = open();
        assertEquals("$5", text(screen, 0, R.id.tv_price));
        assertEquals("$40", text(screen, 1, R.id.tv_price));
        // The saving text is the monthly price as a share of the yearly: 5,000,000 / 40,000,000 =
        // 12.5%, shown as 13%.
        assertEquals("13%", text(screen, 0, R.id.tv_description));
        assertNothingOwned(screen);

        screen.getView().findViewById(R.id.itemPlan1).performClick();
        AppStart.idle();
        assertEquals("gold_monthly", BillingClient.lastFlow.sku);
        assertNull(BillingClient.lastFlow.oldSku);

        // The stub posts this to each connected client on the main looper; after idling, token t1
        // must be acknowledged, the first row marked and the purchase saved in the user document.
        BillingClient.completePurchase("{\"productId\":\"gold_monthly\",\"purchaseToken\":\"t1\"}");
        AppStart.idle();
        assertEquals(Collections.singletonList("t1"), BillingClient.acknowledged);
        assertTrue(row(screen, 0).isSelected());
        assertFalse(row(screen, 1).isSelected());
        assertEquals(View.VISIBLE, screen.getView().findViewById(R.id.tvPurchased).getVisibility());
        Map<?, ?> stored = (Map<?, ?>) userField("purchase");
        assertEquals("gold_monthly", stored.get("productId"));
        assertEquals("t1", stored.get("purchaseToken"));

        // The flow reads the stored user blocking, so it runs on a real io thread here.
        RxJavaPlugins.setIoSchedulerHandler(null);
        screen.getView().findViewById(R.id.itemPlan2).performClick();
        // lastFlow still holds the first flow, whose oldSku is null, so this waits up to 200 idles
        // for the plan-switch flow to replace it.
        for (int i = 0; i < 200 && BillingClient.lastFlow.oldSku == null; i++) AppStart.idle();
        assertEquals("gold_yearly", BillingClient.lastFlow.sku);
        assertEquals("gold_monthly", BillingClient.lastFlow.oldSku);
        assertEquals("t1", BillingClient.lastFlow.oldPurchaseToken);
    }

    @Test
    public void pricesNeedExactlyTwoPlansAndAPurchaseMustMatchOne() {
        BillingClient.addProduct("gold_monthly", "$5", 5_000_000);
        PremiumFragment screen = open();
        assertEquals(View.GONE, row(screen, 0).findViewById(R.id.tv_price).getVisibility());
        assertNothingOwned(screen);

        // 3,000,000 / 7,000,000 is about 42.9%, shown as 43%.
        screen.presenter.onItemsChanged(Arrays.asList(new SkuDetails("gold_monthly", "$3", 3_000_000),
                new SkuDetails("gold_yearly", "$7", 7_000_000)));
        assertEquals("43%", text(screen, 0, R.id.tv_description));

        // A purchase for a sku that matches neither plan must not mark any row as owned.
        screen.presenter.onStateChanged(new Purchase("{\"productId\":\"gold_weekly\"}"), true);
        assertNothingOwned(screen);
    }

    private static PremiumFragment open() {
        MainActivity main = AppStart.toMain();
        main.findViewById(R.id.btnNavPremium).performClick();
        AppStart.idle();
        return find(main.getSupportFragmentManager());
    }

    /**
     * Searches depth first through each fragment's children and gives null when no PremiumFragment
     * is found.
     */
    private static PremiumFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            PremiumFragment found = fragment instanceof PremiumFragment ? (PremiumFragment) fragment
                    : find(fragment.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    private static View row(PremiumFragment screen, int index) {
        return screen.getView().findViewById(index == 0 ? R.id.itemPlan1 : R.id.itemPlan2);
    }

    private static String text(PremiumFragment screen, int index, int id) {
        return ((TextView) row(screen, index).findViewById(id)).getText().toString();
    }

    private static void assertNothingOwned(PremiumFragment screen) {
        assertFalse(row(screen, 0).isSelected() || row(screen, 1).isSelected());
        assertEquals(View.GONE, screen.getView().findViewById(R.id.tvPurchased).getVisibility());
    }

    private static Object userField(String name) {
        Object[] value = new Object[1];
        // The one-element array lets the lambda hand out the snapshot's field; if nothing arrives
        // by the end of idle, the result stays null.
        Extensions.readDocument(FirebaseFirestore.getInstance().collection("users").document("a@b.c"))
                .subscribe(snapshot -> value[0] = snapshot.get(FieldPath.fromDotSeparatedPath(name), DocumentSnapshot.ServerTimestampBehavior.DEFAULT));
        AppStart.idle();
        return value[0];
    }
}
