/*
 * Base activity that hosts one content fragment chosen by the subclass. On a fresh start it adds
 * that fragment over the activity's root content view; after recreation it leaves the fragment
 * manager's restored state alone. The a_2 object behind getNetworkMonitor is built lazily by a
 * factory set up in the constructor. That object receives this activity through c in onResume and
 * through b in onPause.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import d.g.a.a.a.c.a_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.utils.Extensions;

public abstract class BaseActivity extends AppCompatActivity implements a_2.b_2 {
    /**
     * Filled lazily: the factory runs on the first getNetworkMonitor call, not in the constructor.
     */
    public final Lazy<a_2> networkMonitorDelegate;
    /**
     * Stays null after recreation from saved state, because onCreate only assigns it when
     * savedInstanceState is null.
     */
    public BaseFragment<?, ?> contentFragment;

    public abstract BaseFragment<?, ?> createContentFragment();

    @Override
    public void onBackPressed() {
        BaseFragment<?, ?> baseFragment = this.contentFragment;
        BackPressHandler.handle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the earlier
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            BaseFragment<?, ?> baseFragment = createContentFragment();
            this.contentFragment = baseFragment;
            // A subclass may return null, and the activity then hosts no content fragment.
            if (baseFragment != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                if (fragmentManager == null) {
                    throw null;
                }
                // Помещаем фрагмент контента в корневой контейнер активности
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(android.R.id.content, baseFragment, null);
                transaction.commit();
            }
        }
    }

    public final a_2 getNetworkMonitor() {
        return (a_2) this.networkMonitorDelegate.getValue();
    }

    /**
     * As the a_2.b_2 callback, f here only rejects a null state and does nothing else.
     */
    @Override
    public void f(a_2.c_2 state) {
        Intrinsics.checkNotNullParameter(state, "state");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the c call in onResume; both pass this activity, so the two calls bracket each
        // resumed period.
        getNetworkMonitor().b(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getNetworkMonitor().c(this);
    }

    /**
     * Wraps the a_2 creation in a Function0 so it is deferred; the factory captures this activity
     * and passes it to a_2.a.a.
     */
    public BaseActivity() {
        final class NetworkMonitorFactory extends Lambda<a_2> implements Function0<a_2> {
            @Override
            public a_2 invoke() {
                return a_2.a.a(BaseActivity.this);
            }

            public NetworkMonitorFactory() {
                super(0);
            }
        }
        this.networkMonitorDelegate = Extensions.lazy(new NetworkMonitorFactory());
    }
}
