/*
 * Shows a network error screen whose refresh button reopens the main screen only when the device
 * is reported online; otherwise a tap does nothing. The button view is cached in a map keyed by
 * its id, and the connection status object is built lazily on the first tap.
 */
package app.extra.vpn.presentation.other;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.extra.vpn.R;
import app.extra.vpn.presentation.main.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.core.common.base.data.network.ConnectionStatus;
import com.utils.Extensions;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

public final class NetworkErrorActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_error);

        // Views are looked up once and then served from the cache
        int btnRefresh = R.id.btnRefresh;
        // The cache map is created on demand, so viewCache stays null until onCreate first runs.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(btnRefresh);
        if (view == null) {
            view = findViewById(btnRefresh);
            viewCache.put(btnRefresh, view);
        }
        ((TextView) view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reading connectionStatus here forces its lazy creation on the first tap.
                if (Extensions.isTrue(((ConnectionStatus) connectionStatus.getValue()).isOnline())) {
                    MainActivity.start(NetworkErrorActivity.this);
                }
            }
        });
    }

    public final Lazy connectionStatus = Extensions.lazy(new Function0<ConnectionStatus>() {
        @Override
        public ConnectionStatus invoke() {
            return ConnectionStatus.Companion.create(NetworkErrorActivity.this);
        }
    });

    public HashMap viewCache;
}
