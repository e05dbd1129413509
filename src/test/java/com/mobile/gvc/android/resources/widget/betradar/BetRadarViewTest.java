/*
 * Exercises BetRadarView, which holds a WebView and a loading view, through the JavaScript bridge
 * its page calls. configure takes two sizes in dp, hides the loading view and animates the WebView
 * to the second size; close animates it to the first and open back to the second. finishAnimation
 * drives that height animation to its end by hand when no frame is drawn. Other tests check that a
 * momentum switch waits for a reloaded page to be configured. They also check that
 * picture-in-picture sets exact pixel sizes and consumes touches until it is undone.
 */
package com.mobile.gvc.android.resources.widget.betradar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.mobile.gvc.android.resources.util.ScreenUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BetRadarViewTest {

    private AppCompatActivity activity;
    private BetRadarView view;
    private WebView webView;
    private View loading;

    @Before
    public void setUp() {
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup creates the activity, so the views built on it resolve the
        // theme's attributes.
        controller.get().setTheme(com.mobile.gvc.R.style.Theme_SportCore);
        activity = controller.setup().get();
        view = new BetRadarView(activity);
        activity.setContentView(view);
        // The tests rely on the child order: the WebView comes first and the loading view second.
        webView = (WebView) view.getChildAt(0);
        loading = view.getChildAt(1);
    }

    /** Lets the view's height animation run to its end (driving it by hand when no frame draws it). */
    private void finishAnimation(View animated) {
        // Half a second of looper time runs posted work. An animation still running is then
        // initialized and stepped at now and one second later, which the height checks that follow
        // rely on to reach its final value.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        Animation animation = animated.getAnimation();
        if (animation != null && !animation.hasEnded()) {
            // Any animation type other than ResizeAnimation fails here.
            assertTrue(animation instanceof ResizeAnimation);
            animation.initialize(animated.getWidth(), animated.getHeight(), view.getWidth(), view.getHeight());
            animation.getTransformation(SystemClock.uptimeMillis(), new Transformation());
            animation.getTransformation(SystemClock.uptimeMillis() + 1000, new Transformation());
        }
    }

    @Test
    public void trackerPageDrivesTheWidgetThroughItsBridge() {
        view.loadUrl("http://127.0.0.1/tracker?event=101");
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("http://127.0.0.1/tracker?event=101", shadow.getLastLoadedUrl());
        assertEquals(View.VISIBLE, loading.getVisibility());

        BetRadarJsBridge bridge = (BetRadarJsBridge) shadow.getJavascriptInterface("betRadarBridge");
        // configure answers CODE_SUCCESS; 100 and 300 are in dp, and the checks below convert them
        // to pixels with ScreenUtils.
        assertEquals(BetRadarJsBridge.CODE_SUCCESS, bridge.configure(100, 300));
        finishAnimation(webView);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(ScreenUtils.convertDpToPixel(300, activity), webView.getLayoutParams().height);

        bridge.close();
        finishAnimation(webView);
        assertEquals(ScreenUtils.convertDpToPixel(100, activity), webView.getLayoutParams().height);

        bridge.open();
        finishAnimation(webView);
        assertEquals(ScreenUtils.convertDpToPixel(300, activity), webView.getLayoutParams().height);

        // momentum mode is asked of the page once it is configured
        view.switchToMomentum();
        assertTrue(view.isMomentumState());
        // The switch is sent as a javascript: URL, so it shows up as the last loaded URL.
        assertEquals("javascript:momentumModeSwitch(true)", shadow.getLastLoadedUrl());
    }

    @Test
    public void anotherEventsPageIsShownOnceConfiguredWithTheSameSizes() {
        view.loadUrl("http://127.0.0.1/tracker?event=101");
        BetRadarJsBridge bridge = (BetRadarJsBridge) shadowOf(webView).getJavascriptInterface("betRadarBridge");
        bridge.configure(100, 300);
        finishAnimation(webView);

        view.loadUrl("http://127.0.0.1/tracker?event=102");
        // Loading another page shows the loading view again.
        assertEquals(View.VISIBLE, loading.getVisibility());
        // a switch asked while the new page loads waits for it
        view.switchToMomentum();
        // The last loaded URL is still the page itself, not the javascript call.
        assertEquals("http://127.0.0.1/tracker?event=102", shadowOf(webView).getLastLoadedUrl());
        bridge.configure(100, 300);
        // Once the page is configured, idling the looper sends the held switch and hides the
        // loading view.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals("javascript:momentumModeSwitch(true)", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pipShrinksTheTrackerAndBlocksTouchesUntilRestored() {
        view.loadUrl("http://127.0.0.1/tracker");
        ((BetRadarJsBridge) shadowOf(webView).getJavascriptInterface("betRadarBridge")).configure(120, 260);
        ShadowLooper.idleMainLooper();

        // These sizes are pixels, not dp: the layout params equal exactly 200 by 110.
        view.pippingAnimation(200, 110);
        assertEquals(200, webView.getLayoutParams().width);
        assertEquals(110, webView.getLayoutParams().height);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
        // While pipped, the touch listener consumes the touch and returns true.
        assertTrue(shadowOf(webView).getOnTouchListener().onTouch(webView, touch));

        view.dePippingAnimation();
        // Undoing the pip sets the height back to the first configured size, 120 dp, and touches
        // pass through again (false).
        assertEquals(ScreenUtils.convertDpToPixel(120, activity), webView.getLayoutParams().height);
        assertEquals(false, shadowOf(webView).getOnTouchListener().onTouch(webView, touch));
    }
}
