/*
 * Checks that TrafficSync.initSyncTraffic adds one session's upload and download to the totals
 * stored in the traffic map of a document in the anonymous collection. assertTotals runs a sync,
 * idles the main looper, reads the document back with Extensions.readDocument and compares both
 * totals. setUp initialises through AppStart and tearDown resets it.
 */
package app.data.purchase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.AppStart;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.utils.Extensions;

@RunWith(RobolectricTestRunner.class)
public class TrafficUpdaterTest {
    @Before
    public void setUp() {
        AppStart.init();
    }

    @After
    public void tearDown() {
        AppStart.reset();
    }


    @Test
    public void theStoredTotalsGrowByTheSyncedTraffic() {
        doc("a").set(Map.of("traffic", Map.of("upload", 100L, "download", 40L)));
        // Stored 100 up and 40 down plus a session of 50 and 60 gives 150 and 100. A second sync
        // of 1 and 2 then gives 151 and 102, so each sync adds to the last stored value.
        assertTotals("a", 50, 60, 150L, 100L);
        assertTotals("a", 1, 2, 151L, 102L);
    }

    @Test
    public void aMissingOrNonLongStoredTotalCountsAsZero() {
        // Three bad stored states each count as zero: no document at all, a string and a double in
        // place of longs, and traffic stored as a plain number instead of a map. So the totals
        // equal the session's 5 and 6.
        assertTotals("none", 5, 6, 5L, 6L);
        doc("text").set(Map.of("traffic", Map.of("upload", "7", "download", 3.5)));
        assertTotals("text", 5, 6, 5L, 6L);
        doc("flat").set(Map.of("traffic", 9L));
        assertTotals("flat", 5, 6, 5L, 6L);
    }

    static DocumentReference doc(String id) {
        return FirebaseFirestore.getInstance().collection("anonymous").document(id);
    }

    static void assertTotals(String id, long upload, long download, Long totalUpload, Long totalDownload) {
        new TrafficSync().initSyncTraffic("anonymous", id, upload, download).subscribe();
        shadowOf(Looper.getMainLooper()).idle();
        // The array holds the result written by the subscribe lambda. The looper is idled before
        // the map is read.
        Map<?, ?>[] data = new Map<?, ?>[1];
        Extensions.readDocument(doc(id)).subscribe(snapshot -> data[0] = snapshot.data);
        shadowOf(Looper.getMainLooper()).idle();
        Map<?, ?> traffic = (Map<?, ?>) data[0].get("traffic");
        assertEquals(totalUpload, traffic.get("upload"));
        assertEquals(totalDownload, traffic.get("download"));
    }
}
