/*
 * Hosts the main screen and fills its content with a MainPresenterFactory fragment; start opens
 * it.
 */
package app.extra.vpn.presentation.main;

import android.content.Context;
import android.content.Intent;

import app.extra.vpn.ui.main.ads.MainPresenterFactory;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

public final class MainActivity extends BaseActivity {

    public static final void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // The two flags are separate bits, so adding them equals OR-ing them. Together they clear
        // any existing task, so Back cannot return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public BaseFragment<?, ?> createContentFragment() {
        return new MainPresenterFactory();
    }
}
