/*
 * Tests ServerListAdapter directly, with no activity or fragment. The adapter is built with a
 * selected server and a null second argument, and its servers list is then assigned. It checks the
 * item count and view types of the padding and server rows, and how server rows are bound. The
 * bind helper does what RecyclerView would do: it creates a holder for the position's view type,
 * then binds it.
 */
package app.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.extra.vpn.R;
import app.extra.vpn.common.widget.SelectionItemView;
import app.extra.vpn.domain.model.Server;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerListAdapterTest {

    // Padding rows wrap the servers (none at all for an empty list); row n shows server n - 1.
    @Test
    public void paddingRowsWrapTheServersAndAFlaglessCountryHidesItsFlag() {
        Server germany = new Server("Germany", "DE", "Berlin", false);
        Server atlantis = new Server("Atlantis", "ZZ", null, null);
        ServerListAdapter adapter = new ServerListAdapter(new Server("Germany", "DE", "Berlin", false), null);
        // Before any servers are assigned the count is 0, so an empty list has no padding rows
        // either.
        assertEquals(0, adapter.getItemCount());
        adapter.servers = Arrays.asList(germany, atlantis);
        // Two servers give 4 items: padding, Germany, Atlantis, padding. Both ends share one view
        // type, and the server rows share another.
        assertEquals(4, adapter.getItemCount());
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(3));
        assertEquals(adapter.getItemViewType(1), adapter.getItemViewType(2));
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));

        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        // A padding row's view is not a SelectionItemView, so row helpers must never cast
        // positions 0 or count - 1.
        assertFalse(adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)).itemView instanceof SelectionItemView);
        SelectionItemView first = bind(adapter, parent, 1);
        SelectionItemView second = bind(adapter, parent, 2);
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_flag).getVisibility());
        // The selected server passed to the constructor is a separate instance with the same
        // fields, yet row 1 is selected, so selection does not depend on holding the same object.
        assertTrue(first.isSelected());
        assertEquals("Atlantis", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        // Atlantis, with code ZZ and a null state, has both its flag and its description GONE.
        assertEquals(View.GONE, second.findViewById(R.id.img_flag).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.tv_description).getVisibility());
        assertFalse(second.isSelected());
    }

    static SelectionItemView bind(ServerListAdapter adapter, RecyclerView parent, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return (SelectionItemView) holder.itemView;
    }
}
