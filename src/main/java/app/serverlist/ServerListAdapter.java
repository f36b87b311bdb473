/*
 * Feeds a RecyclerView a list of servers with one padding row before it and one after, binds each
 * server row to a SelectionItemView, and passes row clicks to the supplied callback. Row positions
 * are one higher than list indices. Item count and view type both come from the size of servers. A
 * row shows as selected when its server equals the server fixed at construction.
 */
package app.serverlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.rx.AppSettings;
import app.extra.vpn.R;
import app.extra.vpn.common.widget.SelectionItemView;
import app.extra.vpn.domain.model.Server;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;
import com.utils.Extensions;

/**
 * Server list adapter, displays the servers between two padding
 * items in a {@link RecyclerView}.
 */
public final class ServerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Server selectedServer;
    public final Function1<Server, Unit> onServerClick;
    /**
     * Starts empty, so the adapter shows no rows, not even padding, until a list is assigned.
     */
    public List<Server> servers = CollectionsKt.emptyList();

    public ServerListAdapter(Server selectedServer,
                             Function1<? super Server, Unit> onServerClick) {
        this.selectedServer = selectedServer;
        this.onServerClick = (Function1<Server, Unit>) onServerClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Padding holders need no binding; for server rows position 1 maps to index 0, e.g. with
        // three servers positions 1 to 3 read indices 0 to 2.
        if (holder instanceof ServerViewHolder) {
            // position 0 is the leading padding item
            ((ServerViewHolder) holder).bind(servers.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Relies on getItemCount, so with three servers positions 0 and 4 are padding and 1 to 3
        // are servers.
        return position == 0 || position == getItemCount() - 1 ?
                VIEW_TYPE_PADDING : VIEW_TYPE_SERVER;
    }

    @Override
    public int getItemCount() {
        // An empty list yields 0 rather than 2, so no lone padding rows appear.
        return servers.size() > 0 ? servers.size() + 2 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_SERVER) {
            View itemView = Extensions.inflate(parent, R.layout.item_vpn_server);
            viewHolder = new ServerViewHolder(itemView);
        } else {
            View itemView = Extensions.inflate(parent, R.layout.item_padding);
            viewHolder = new PaddingViewHolder(itemView);
        }
        return viewHolder;
    }

    public final class ServerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null until bind runs; the click listener reads it at click time, so it sends the most
         * recently bound server.
         */
        public Server server;

        public ServerViewHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Function1<Server, Unit> onServerClick = ServerListAdapter.this.onServerClick;
                    if (onServerClick != null) {
                        onServerClick.invoke(server);
                    }
                }
            });
        }

        public void bind(Server server) {
            this.server = server;
            // If the item view is not a SelectionItemView, nothing is drawn, but server is still
            // recorded for clicks.
            SelectionItemView itemView = this.itemView instanceof SelectionItemView ? (SelectionItemView) this.itemView : null;
            if (itemView != null) {
                Integer flag = AppSettings.INSTANCE.getFlagResId(server.getCountryCode());
                // A missing flag resource id is passed as -1; premium must be exactly TRUE for end
                // action 1, so null counts as not premium.
                itemView.setFlag(flag != null ? flag : -1);
                itemView.setTitle(server.getCountry());
                itemView.setDescription(server.getState());
                itemView.setEndAction(Objects.equals(server.getPremium(), Boolean.TRUE) ? 1 : 0);
                itemView.setSelected(Objects.equals(selectedServer, server));
            }
        }
    }

    public final class PaddingViewHolder extends RecyclerView.ViewHolder {
        public PaddingViewHolder(View view) {
            super(view);
        }
    }

    private static final int VIEW_TYPE_PADDING = 0;
    private static final int VIEW_TYPE_SERVER = 1;
}
