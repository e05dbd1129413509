package com.melletor.mobile.bos.eurobet.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.robolectric.RuntimeEnvironment;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.SplashActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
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
 * Options: -Dstart.deeplink=bos://... (opened through the splash), -Dstart.tab=N (0..5, or a list 0,1,2: one
 * target/app-start-N.png each), -Dstart.user=name:password (logs in through the side menu first),
 * -Dstart.wait=ms (time the screen is given to load, 4000), -Dstart.png=file.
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
        com.mibetia.featuretest.TestSupportKt.online(); // a validated network, there before the app starts, as on a phone
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        TestBackend.waitFinished(splash, 15000);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            System.out.println("The splash did not open the main screen:");
            print(splash.getWindow().getDecorView(), 0);
            return;
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        String user = System.getProperty("start.user");
        if (user != null && user.contains(":")) {
            // logs in through the side menu, as the user does
            ((EditText) main.findViewById(R.id.inputUsername)).setText(user.substring(0, user.indexOf(':')));
            ((EditText) main.findViewById(R.id.inputPassword)).setText(user.substring(user.indexOf(':') + 1));
            main.findViewById(R.id.loginButton).performClick();
            TestBackend.waitFor(() -> AuthenticationManager.getInstance().isAuthenticated(), 15000);
            ((DrawerLayout) main.findViewById(R.id.drawer_layout)).closeDrawers();
        }
        String tabs = System.getProperty("start.tab", "");
        for (String tab : tabs.isEmpty() ? new String[]{""} : tabs.split(",")) {
            Activity screen = main;
            if (!tab.isEmpty()) {
                // taps the tab, as the user does; a tab that opens a screen of its own (promo, my bets) shows that one
                shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
                main.getTabHost().getTabWidget().getChildAt(Integer.parseInt(tab.trim())).performClick();
                TestBackend.waitFor(() -> true, 100);
                Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (opened != null && opened.getComponent() != null) {
                    screen = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get();
                }
            }
            // lets the screen's tasks and polls answer (the home polls its sections every few seconds)
            long settled = System.currentTimeMillis() + Long.getLong("start.wait", 4000);
            TestBackend.waitFor(() -> System.currentTimeMillis() > settled, 60000);
            View root = screen.getWindow().getDecorView();
            System.out.println("=== " + screen.getClass().getSimpleName() + " (tab " + main.getTabHost().getCurrentTab() + ") ===");
            print(root, 0);
            String png = System.getProperty("start.png", "target/app-start.png");
            File file = new File(tab.isEmpty() || !tabs.contains(",") ? png : png.replace(".png", "-" + tab.trim() + ".png"));
            write(root, file);
            System.out.println("screen written to " + file.getAbsolutePath());
        }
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
