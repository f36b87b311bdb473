package vpn.app.core.common.ads;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.extra.vpn.common.utils.AdsWorker;

/** Runs AdsWorker once; its event on the bus tells the main screen to load the ads again. */
public final class AdsScheduler {
    public static final String workTag = "AdsWorker";

    public static void schedule(Context context) {
        // Initialising an already initialised WorkManager throws IllegalStateException; that case
        // is ignored.
        try {
            WorkManager.initialize(context, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialised) {
        }
        // KEEP: while work with this name is pending or running, a new request is dropped.
        WorkManager.getInstance(context).enqueueUniqueWork(workTag, ExistingWorkPolicy.KEEP,
                new OneTimeWorkRequest.Builder(AdsWorker.class).addTag(workTag).build());
    }
}
