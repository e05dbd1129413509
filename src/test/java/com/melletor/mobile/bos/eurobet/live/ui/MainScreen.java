package com.melletor.mobile.bos.eurobet.live.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.melletor.mobile.bos.eurobet.main.external.SplashActivity;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.util.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The section tabs live inside MainActivity: the app is started as a user starts it, then a tab is shown. */
public final class MainScreen {

    private MainScreen() {
    }

    /** Splash (base data from the stand-in), then the main screen it opens. */
    public static MainActivity open() {
        TestBackend.reset();
        Intent launch = new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        TestBackend.waitFinished(splash, 15000);
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** The screen of the tab now shown (a child activity of MainActivity). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T currentTab(MainActivity main) {
        TestBackend.waitFor(() -> main.getCurrentActivity() != null, 5000);
        return (T) main.getCurrentActivity();
    }
}
