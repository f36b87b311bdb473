/*
 * Tests the server list screen opened from home's layoutServer. Servers are read from the Servers
 * collection, and put stores loosely typed fields so that malformed documents can be tested. The
 * list has two tabs, each a RecyclerView with id rvServers. find collects them from the view tree,
 * row fetches the item view at an adapter position, and titles joins every row title except the
 * first and last rows. Choosing a server returns home. A failed load shows an AlertDialog whose OK
 * button also returns home, with no server chosen.
 */
package app.extra.vpn.ui.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.AppStart;
import app.extra.vpn.R;
import app.extra.vpn.common.widget.SelectionItemView;
import app.extra.vpn.presentation.home.HomePresenter;
import app.extra.vpn.presentation.main.MainActivity;
import app.ui.drawable.DrawableIds;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ServerListTest {

    MainActivity main;

    @Before
    public void setUp() {
        HomePresenter.server = null;
        main = AppStart.toMain();
    }

    @After
    public void tearDown() {
        AppStart.reset();
    }

    /**
     * country and status take Object so tests can store wrong types, such as a number for the
     * country or a string for the status. A HashMap is used because it accepts the null values
     * that some calls pass.
     */
    static void put(String id, Object country, String code, String state, Boolean premium, Object status) {
        Map<String, Object> doc = new HashMap<>();
        doc.put("country", country);
        doc.put("countryCode", code);
        doc.put("state", state);
        doc.put("premium", premium);
        doc.put("status", status);
        FirebaseFirestore.getInstance().collection("Servers").document(id).set(doc);
    }

    void open() {
        main.findViewById(R.id.layoutServer).performClick();
        AppStart.idle();
    }

    // Only active servers, free before premium (whatever the stored order); recommended = the free ones.
    @Test
    public void showsActiveServersFreeFirstAndChoosingOneGoesBackHome() {
        // a is premium, b and d are free, c is inactive, and e's status is the string "true"
        // rather than a boolean. The expected titles leave out France and Spain and put premium
        // Japan after the free ones. Atlantis stays even though its state is null.
        put("a", "Japan", "JP", "Tokyo", true, true);
        put("b", "Germany", "DE", "Berlin", false, true);
        put("c", "France", "FR", "Paris", false, false);
        put("d", "Atlantis", "ZZ", null, false, true);
        put("e", "Spain", "ES", "Madrid", false, "true");
        open();
        // a recreated view keeps two tabs
        ServerListFragment list = (ServerListFragment) main.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentById(R.id.mainContainer);
        list.getParentFragmentManager().beginTransaction().detach(list).commitNow();
        list.getParentFragmentManager().beginTransaction().attach(list).commitNow();
        AppStart.idle();
        assertEquals(2, list.fragments.size());

        List<RecyclerView> tabs = new ArrayList<>();
        find(main.getWindow().getDecorView(), tabs);
        assertEquals(2, tabs.size());
        RecyclerView all = tabs.get(0);
        // The first tab lists every shown server, and the second lists only the free ones.
        assertEquals("Germany,Atlantis,Japan", titles(all));
        assertEquals("Germany,Atlantis", titles(tabs.get(1)));

        // In the first tab, row 1 is Germany, row 2 is Atlantis and row 3 is Japan; row 0 is
        // padding.
        SelectionItemView germany = row(all, 1);
        assertEquals("Berlin", ((TextView) germany.findViewById(R.id.tv_description)).getText().toString());
        View flag = germany.findViewById(R.id.img_flag);
        assertEquals(View.VISIBLE, flag.getVisibility());
        // Germany's flag is built from DrawableIds.de. Atlantis, with code ZZ, has no flag, so its
        // image is GONE.
        assertEquals(DrawableIds.de, shadowOf(((android.widget.ImageView) flag).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, row(all, 2).findViewById(R.id.img_flag).getVisibility());
        // Premium Japan shows ic_crowd in the check slot, while free Germany shows ic_check_state.
        assertEquals(R.drawable.ic_crowd, shadowOf(row(all, 3).findViewById(R.id.img_check).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ic_check_state, shadowOf(germany.findViewById(R.id.img_check).getBackground()).getCreatedFromResId());

        row(all, 3).performClick();
        AppStart.idle();
        assertNull(main.findViewById(R.id.rvServers));
        assertEquals("Japan", ((TextView) main.findViewById(R.id.tvServerName)).getText().toString());
    }

    @Test
    public void aFailedLoadShowsTheMessageWhoseOkGoesBack() {
        // A Long stored as the country makes the load fail. The dialog's message must mention
        // String.
        put("a", 42L, "JP", "Tokyo", true, true);
        open();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("String"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        assertNull(main.findViewById(R.id.rvServers));
        // Back on home, the name shows the choose_server prompt, so nothing was chosen.
        assertEquals(main.getString(R.string.choose_server), ((TextView) main.findViewById(R.id.tvServerName)).getText().toString());
    }

    static void find(View view, List<RecyclerView> found) {
        // Depth-first search. A matching view is collected and its children are not searched
        // further.
        if (view.getId() == R.id.rvServers) {
            found.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    static SelectionItemView row(RecyclerView list, int position) {
        return (SelectionItemView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Indexes 0 and count - 1 are skipped as padding rows. For example, 3 servers give 5
        // items, and the loop reads rows 1 to 3.
        for (int i = 1; i < list.getAdapter().getItemCount() - 1; i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.tv_title)).getText().toString());
        }
        return String.join(",", titles);
    }
}
