// Stands in for the Play services main-thread executor (TaskExecutors.MAIN_THREAD).
package d.d.b.a.l;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
