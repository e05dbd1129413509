package com.melletor.mobile.bos.eurobet.main.external.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.melletor.mobile.bos.eurobet.Configuration;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.main.external.SplashActivity;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.util.ReadyBetJsBridge;
import com.melletor.mobile.bos.eurobet.util.RealTabHost;
import com.melletor.mobile.bos.eurobet.util.TabActivities;
import com.melletor.mobile.bos.eurobet.util.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * In-app web pages: a readybet link opens its page from the site in the app's web screen; the page hands a
 * reservation to the app through the JavaScript bridge, and the reserved bet lands in the betslip; an onelink
 * web link to the reservation does the same through the splash.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class ReadyBetPageTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** A body posted to the stand-in, its answer as text. */
    private static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Configuration.mgp_endpoint + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void pageHandsItsReservationToTheBetslip() throws Exception {
        TestBackend.reset();
        SchedinaSupportBean.getInstance().removeAllSchedinaItem();
        // a bet reserved on the site (Roma-Lazio, 1X2: 1 at 2.10)
        String answer = post("/betting/reserveBet", "{\"stake\":500,\"betGameList\":[{\"programCode\":30101,\"eventCode\":101,"
                + "\"gameCode\":3,\"outcomeCode\":1,\"outcomeOdds\":210}]}");
        Matcher id = Pattern.compile("\"reservationId\":\"(\\d+)\"").matcher(answer);
        assertTrue(answer, id.find());

        String page = Configuration.main_website_url + "/page/readybet";
        Intent link = TestBackend.runSplash(new Intent(Intent.ACTION_VIEW, Uri.parse("bos://readybet?page=" + Uri.encode(page))));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        Application app = RuntimeEnvironment.getApplication();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(RemoteActivity.class.getName(), web.getComponent().getClassName());

        RemoteActivity screen = Robolectric.buildActivity(RemoteActivity.class, web).setup().get();
        WebView view = screen.findViewById(R.id.webview);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());

        // the page's script: readyBetInterface.restoreBet(...), run by the web view off the main thread
        ReadyBetJsBridge bridge = (ReadyBetJsBridge) shadowOf(view).getJavascriptInterface("readyBetInterface");
        Thread js = new Thread(() -> bridge.restoreBet("{\"betReference\":\"" + id.group(1) + "\"}"));
        js.start();
        js.join();
        TestBackend.waitFor(() -> SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate() == 1, 10000);
        assertTrue(screen.isFinishing());
        assertEquals(500, (int) SchedinaSupportBean.getInstance().getPuntataCent());
        assertEquals(id.group(1), SchedinaSupportBean.getInstance().getReservationBetReference());

        SchedinaSupportBean.getInstance().removeAllSchedinaItem();

        // the same reservation shared as an onelink web link: the system hands it to the splash, and the main
        // screen puts the reserved bet in the betslip
        Intent onelink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://eurobet.onelink.me/oCZr/sport?betReference=" + id.group(1)))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().queryIntentActivities(onelink, 0).get(0).activityInfo.name);
        main.newIntent(TestBackend.runSplash(onelink));
        TestBackend.waitFor(() -> SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate() == 1, 10000);
        assertEquals(id.group(1), SchedinaSupportBean.getInstance().getReservationBetReference());

        SchedinaSupportBean.getInstance().removeAllSchedinaItem();
        main.pause().stop().destroy();
    }
}
