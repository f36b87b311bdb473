/*
 * Robolectric tests for two flows that start on the main screen. The first opens the
 * private-policy page from a button and closes it with back. The second opens the server picker
 * while offline: this starts the network-error screen, whose refresh button leads back to main
 * only once a network is active again. Each test gets its main activity from AppStart.toMain and
 * calls AppStart.idle after each action before asserting. tearDown resets AppStart so no state
 * carries into the next test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import app.extra.vpn.R;
import app.extra.vpn.presentation.main.MainActivity;
import app.extra.vpn.presentation.other.NetworkErrorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyAndNetworkErrorTest {
    @After
    public void tearDown() {
        AppStart.reset();
    }

    @Test
    public void privatePolicyOpensFromMainWithItsTextAndBackCloses() {
        MainActivity main = AppStart.toMain();
        main.findViewById(R.id.btnPrivatePolicy).performClick();
        AppStart.idle();
        TextView text = main.findViewById(R.id.tvPolicyText);
        assertTrue(text.isShown());
        assertEquals(main.getString(R.string.private_policy_text), text.getText().toString());
        main.onBackPressed();
        AppStart.idle();
        // After the first back the policy view is gone from the hierarchy, yet main is not
        // finishing, so that back closed only the page.
        assertNull(main.findViewById(R.id.tvPolicyText));
        assertFalse(main.isFinishing());
        // On home with nothing pushed, back leaves the app.
        main.onBackPressed();
        AppStart.idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void serverListOfflineOpensNetworkErrorAndRefreshWaitsForTheNetwork() {
        MainActivity main = AppStart.toMain();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored later. Setting the active network
        // info to null is how the test makes the device offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.findViewById(R.id.layoutServer).performClick();
        AppStart.idle();
        // Robolectric only records started intents, so the test reads the intent here and builds
        // the error activity from it below.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NetworkErrorActivity.class.getName(), next.getComponent().getClassName());

        NetworkErrorActivity error = Robolectric.buildActivity(NetworkErrorActivity.class, next).setup().get();
        View refresh = error.findViewById(R.id.btnRefresh);
        refresh.performClick();
        // While still offline, refresh starts no activity; after the network info is restored, the
        // same click starts MainActivity.
        assertNull(shadowOf(error).getNextStartedActivity());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        refresh.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(error).getNextStartedActivity().getComponent().getClassName());
    }
}
