package com.melletor.mobile.bos.eurobet.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.melletor.mobile.bos.eurobet.main.external.SplashActivity;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.util.RealTabHost;
import com.melletor.mobile.bos.eurobet.util.TabActivities;
import com.melletor.mobile.bos.eurobet.util.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start command (not a test: its name keeps it out of the test run). It starts the backend
 * stand-in, runs the app under Robolectric from its manifest (BosApplicationStartupManager, then
 * SplashActivity), follows it to MainActivity, prints the texts on screen and writes target/app-start.png.
 * Options: -Dstart.deeplink=bos://... (opened through the splash), -Dstart.tab=N (0..5).
 * <pre>mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false</pre>
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
        System.out.println("backend stand-in: " + System.getProperty("bos.mgp.endpoint"));
    }

    @Test
    public void start() throws Exception {
        TestBackend.reset();
        Intent launch = new Intent(Intent.ACTION_MAIN);
        String deepLink = System.getProperty("start.deeplink");
        if (deepLink != null && !deepLink.isEmpty()) {
            launch = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        }
        launch.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        TestBackend.waitFinished(splash, 15000);
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            System.out.println("The splash did not open the main screen:");
            print(splash.getWindow().getDecorView(), 0);
            return;
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        String tab = System.getProperty("start.tab");
        if (tab != null && !tab.isEmpty()) {
            main.getTabHost().setCurrentTab(Integer.parseInt(tab));
        }
        TestBackend.waitFor(() -> true, 1500);
        View root = main.getWindow().getDecorView();
        System.out.println("=== " + main.getClass().getSimpleName() + " (tab " + main.getTabHost().getCurrentTab() + ") ===");
        print(root, 0);
        File png = new File(System.getProperty("start.png", "target/app-start.png"));
        write(root, png);
        System.out.println("screen written to " + png.getAbsolutePath());
    }

    private static void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence h = ((TextView) v).getHint();
            if (t != null && t.length() > 0) {
                System.out.println("  ".repeat(Math.min(depth, 12)) + t);
            } else if (h != null && h.length() > 0) {
                System.out.println("  ".repeat(Math.min(depth, 12)) + "[" + h + "]");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), depth + 1);
            }
        }
    }

    static void write(View root, File file) throws Exception {
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

}
