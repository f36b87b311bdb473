/*
 * WorkManager job that stores a true banner flag and then hands itself and AdsScheduler.workTag to
 * Extensions.post.
 */
package app.extra.vpn.common.utils;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import vpn.app.core.common.ads.AdsScheduler;
import com.utils.Extensions;

public final class AdsWorker extends Worker {
    public final Context appContext;

    @Override
    public ListenableWorker.Result doWork() {
        Extensions.putBoolean("KEY_SHOULD_SHOW_BANNER", true);
        Extensions.post(this, AdsScheduler.workTag);
        // It always reports success, so WorkManager never retries this run.
        ListenableWorker.Result.Success result = new ListenableWorker.Result.Success();
        return result;
    }

    public AdsWorker(Context appContext, WorkerParameters wp) {
        super(appContext, wp);
        this.appContext = appContext;
    }
}
