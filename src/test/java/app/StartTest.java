/*
 * Runs the app's start path under Robolectric. After AppStart.init it checks the flags set by SDK
 * initialisation, then plays the splash until its Lottie logo reports the end of its animation. It
 * then expects the next intent to open MainActivity on the first pager page with the connect
 * button shown. Finally it drains AppStart.work to see the banner preference stored and the ad
 * banner made visible. The order matters: the banner stays GONE until the queued work has run.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.extra.vpn.R;
import app.extra.vpn.presentation.main.MainActivity;
import app.splash.SplashActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.onesignal.OneSignal;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void tearDown() {
        AppStart.reset();
    }

    @Test
    public void splashEndsThenMainShowsHomeAndTheBannerAfterAdsWorker() throws Exception {
        AppStart.init();
        // MyApp started Mobile Ads and OneSignal with the ids from the manifest's meta-data.
        assertTrue(com.google.android.gms.ads.MobileAds.initialized);
        assertEquals("000000000000", OneSignal.senderId);
        assertEquals("00000000-0000-0000-0000-000000000000", OneSignal.appId);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        LottieAnimationView logo = splash.get().findViewById(R.id.lottieLogo);
        // A one-element array lets the anonymous listener set a flag that the loop below reads,
        // because captured locals must be effectively final.
        boolean[] ended = {false};
        logo.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ended[0] = true;
            }
        });
        // The end listener is attached before visible(), so it is already in place when the splash
        // is shown.
        splash.visible();
        // Advances the main looper in 10 ms steps, at most 500 times (5 s of looper time), and
        // stops as soon as the end flag is set. The 1 ms real sleep lets wall-clock time pass
        // between steps. If the animation never ends, the assert after the loop fails.
        for (int i = 0; i < 500 && !ended[0]; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(1);
        }
        assertTrue(ended[0]);
        // For 480 ms of looper time after the animation ends, no activity start is recorded. The
        // intent for main is then taken from AppStart.splashNext(100).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(480));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Intent next = AppStart.splashNext(100);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppStart.idle();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.mainPager)).getCurrentItem());
        assertTrue(main.findViewById(R.id.btnConnect).isShown());
        View banner = main.findViewById(R.id.adsBanner);
        assertEquals(View.GONE, banner.getVisibility());

        // Each job is followed by an idle, so any UI work it posts runs before the next job. The
        // loop ends only when the queue is empty, which also covers jobs queued by earlier jobs.
        while (!AppStart.work.isEmpty()) {
            AppStart.work.poll().run();
            AppStart.idle();
        }
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("KEY_SHOULD_SHOW_BANNER", false));
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
