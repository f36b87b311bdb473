package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.extra.vpn.presentation.main.MainActivity;
import app.splash.SplashActivity;

import com.google.firebase.provider.FirebaseInitProvider;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayDeque;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app from its launcher under Robolectric, with Rx and WorkManager kept deterministic. */
public final class AppStart {
    /** WorkManager's background jobs; they run only when a test drains this queue. */
    public static final ArrayDeque<Runnable> work = new ArrayDeque<>();

    /** io and main run in place; computation (the splash delay) runs on the main looper's clock. */
    public static void init() {
        // Robolectric installs no manifest providers; start Firebase's as the device would.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // io and main run on the calling thread, so results arrive before the call returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Delays fire only as the main looper clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Jobs left over from an earlier run are dropped before the new WorkManager is built.
        work.clear();
        // Jobs are queued, not run, until a test drains work.
        Configuration config = new Configuration.Builder().setExecutor(work::add).build();
        // getInstance returns this delegate, so the app's WorkManager calls use the queued
        // executor.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), config,
                new WorkManagerTaskExecutor(work::add), true));
    }

    public static void reset() {
        // Restores the default schedulers so later tests are unaffected.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        work.clear();
    }

    /** Runs main-looper work until quiet, giving background threads a moment to post theirs. */
    public static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At least 3 passes, and at most 50 while work remains; the 5 ms sleeps let other threads
        // post, for up to about 250 ms.
        for (int i = 0; i < 3 || (!looper.isIdle() && i < 50); i++) {
            looper.idle();
            sleep(5);
        }
    }

    /** Advances the main looper clock in steps until the splash starts the next activity. */
    public static Intent splashNext(long maxMillis) {
        // 20 ms steps, so 10000 ms allows 500 steps.
        for (long t = 0; t < maxMillis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            sleep(2);
        }
        // Null when no activity started in time.
        return null;
    }

    public static MainActivity toMain() {
        init();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = splashNext(10000);
        if (next == null) throw new AssertionError("the splash started no activity");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interruption fails the run rather than continuing.
            throw new AssertionError(e);
        }
    }
}
