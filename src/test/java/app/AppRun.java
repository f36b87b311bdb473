/*
 * Starts the app under Robolectric from SplashActivity and waits for the splash to start its next
 * activity. It then builds MainActivity from that intent and prints the visible texts of each
 * screen. AppStart.init must run first so that Rx and WorkManager behave deterministically, and
 * reset restores the Rx plugins afterwards.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.extra.vpn.presentation.main.MainActivity;
import app.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test (its name is outside the test pattern): the README's start command runs it with
 * -Dtest=AppRun to start the app from its launcher and print what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void start() {
        AppStart.init();
        print(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // The splash delay runs on the main looper's clock, so the clock is advanced in 20 ms
        // steps for up to ten seconds.
        Intent next = AppStart.splashNext(10000);
        System.out.println("splash ended, starting " + next.getComponent().getShortClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppStart.idle();
        print(main);
        AppStart.reset();
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println(activity.getClass().getSimpleName() + " shows: " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views and their whole subtrees are skipped, and empty texts are left out.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
