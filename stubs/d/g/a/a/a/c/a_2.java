// Stands in for a network-connectivity monitor library: reads ConnectivityManager and tells listeners of each change.
package d.g.a.a.a.c;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public interface b_2 {
        void f(c_2 state);
    }

    public enum c_2 { CONNECTED, DISCONNECTED }

    public static final class a {
        public static a_2 a(Context context) {
            return new a_2(context);
        }
    }

    final Context context;
    final List<b_2> listeners = new ArrayList<>();
    final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            c_2 state = a() ? c_2.CONNECTED : c_2.DISCONNECTED;
            for (b_2 listener : new ArrayList<>(listeners)) {
                listener.f(state);
            }
        }
    };

    a_2(Context context) {
        this.context = context;
    }

    public Boolean a() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void c(b_2 listener) {
        if (listeners.isEmpty()) {
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), Context.RECEIVER_EXPORTED);
        }
        listeners.add(listener);
    }

    public void b(b_2 listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            context.unregisterReceiver(receiver);
        }
    }
}
