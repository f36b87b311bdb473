/*
 * Drives the home screen end to end. It picks a server from the list, connects through VpnTunnel,
 * switches servers while connected and disconnects, and checks the traffic each session adds to
 * the user's document in the anonymous collection. setUp resets VpnTunnel and clears
 * HomePresenter.server so no connection or chosen server carries over between tests. tap clicks a
 * view and idles. assertTraffic reads the traffic map of the document whose id is
 * AppSettings.userId and compares both totals.
 */
package app.extra.vpn.presentation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppStart;
import app.auth.rx.AppSettings;
import app.extra.vpn.R;
import app.extra.vpn.presentation.main.MainActivity;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vpn.tunnel.VpnTunnel;
import com.utils.Extensions;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    MainActivity main;

    @Before
    public void setUp() {
        VpnTunnel.reset();
        HomePresenter.server = null;
    }

    @After
    public void tearDown() {
        AppStart.reset();
    }

    @Test
    public void connectsToTheChosenServerAndAddsEachSessionsTrafficToTheTotals() {
        main = AppStart.toMain();
        // Two free, active servers are stored. In the list, position 0 is a padding row, so
        // position 1 is Germany and position 2 is Norway.
        FirebaseFirestore.getInstance().collection("Servers").document("de")
                .set(Map.of("country", "Germany", "countryCode", "DE", "state", "Berlin", "premium", false, "status", true));
        FirebaseFirestore.getInstance().collection("Servers").document("no")
                .set(Map.of("country", "Norway", "countryCode", "NO", "state", "Oslo", "premium", false, "status", true));
        TextView state = main.findViewById(R.id.tvState);

        tap(R.id.layoutServer);
        RecyclerView list = main.findViewById(R.id.rvServers);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppStart.idle();
        // Choosing a row closes the list, and home shows the country as the name and the state as
        // the details.
        assertNull(main.findViewById(R.id.rvServers));
        assertEquals("Germany", text(R.id.tvServerName));
        assertEquals("Berlin", text(R.id.tvServerDetails));

        // Idling runs the animation frames, so the progress is checked as it starts and ends.
        View progress = main.findViewById(R.id.viewProgress);
        // The click is not followed by an idle, so the state is read at the start of connecting:
        // "0%" with the progress view visible. After idling, the state reads connected and the
        // progress view fills its parent's full width.
        main.findViewById(R.id.btnConnect).performClick();
        assertEquals(main.getString(R.string.connecting, "0%"), state.getText().toString());
        assertEquals(View.VISIBLE, progress.getVisibility());
        AppStart.idle();
        assertEquals(main.getString(R.string.connected), state.getText().toString());
        assertTrue(progress.getWidth() > 0);
        assertEquals(((View) progress.getParent()).getWidth(), progress.getWidth());
        assertEquals("Germany", VpnTunnel.server());

        // A server chosen while connected ends the session and connects to the new server.
        VpnTunnel.addTraffic(1, 2);
        tap(R.id.layoutServer);
        ((RecyclerView) main.findViewById(R.id.rvServers)).findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(main.getString(R.string.connecting, "0%"), state.getText().toString());
        AppStart.idle();
        assertEquals("Norway", VpnTunnel.server());
        assertEquals(main.getString(R.string.connected), state.getText().toString());
        assertTraffic(1, 2);

        // Tapping connect while connected disconnects. The 100 and 200 are added to the stored 1
        // and 2, giving 101 and 202.
        VpnTunnel.addTraffic(100, 200);
        tap(R.id.btnConnect);
        assertFalse(VpnTunnel.isConnected());
        assertEquals(main.getString(R.string.disconnected), state.getText().toString());
        assertTraffic(101, 202);

        // The next session adds to the totals; nothing pending stays from the last.
        tap(R.id.btnConnect);
        VpnTunnel.addTraffic(5, 6);
        tap(R.id.btnConnect);
        assertTraffic(106, 208);

        // The tunnel drops while connecting: the progress ends waiting.
        main.findViewById(R.id.btnConnect).performClick();
        VpnTunnel.disconnect();
        AppStart.idle();
        assertEquals(main.getString(R.string.waiting), state.getText().toString());
    }

    @Test
    public void connectWithNoServerEndsWaiting() {
        main = AppStart.toMain();
        tap(R.id.btnConnect);
        assertFalse(VpnTunnel.isConnected());
        assertEquals(main.getString(R.string.waiting), text(R.id.tvState));
    }

    void tap(int id) {
        main.findViewById(id).performClick();
        AppStart.idle();
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    static void assertTraffic(long upload, long download) {
        // The array holds the snapshot data from the subscribe lambda; the looper is idled before
        // it is read.
        Map<?, ?>[] data = new Map<?, ?>[1];
        Extensions.readDocument(FirebaseFirestore.getInstance().collection("anonymous").document((String) AppSettings.userId.getValue()))
                .subscribe(snapshot -> data[0] = snapshot.data);
        AppStart.idle();
        Map<?, ?> traffic = (Map<?, ?>) data[0].get("traffic");
        assertEquals(upload, traffic.get("upload"));
        assertEquals(download, traffic.get("download"));
    }
}
