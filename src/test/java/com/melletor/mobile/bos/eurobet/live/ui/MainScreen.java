package com.melletor.mobile.bos.eurobet.live.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;
import com.melletor.mobile.bos.eurobet.R;

import com.melletor.mobile.bos.eurobet.main.external.SplashActivity;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.util.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.beans.PropertyChangeEvent;
import java.time.Duration;
import java.util.function.Predicate;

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
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** The screen of the tab now shown (a child activity of MainActivity). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T currentTab(MainActivity main) {
        TestBackend.waitFor(() -> main.getCurrentActivity() != null, 5000);
        return (T) main.getCurrentActivity();
    }

    /** The first live event the live tab lists (null until the list is loaded). */
    public static EventLiveForHome firstLiveEvent(LiveActivity live) {
        return liveEvent(live, e -> true);
    }

    /** The first live event the live tab lists that matches (null until the list is loaded). */
    public static EventLiveForHome liveEvent(LiveActivity live, Predicate<EventLiveForHome> match) {
        ListAdapter adapter = ((ListView) live.findViewById(R.id.lv_live_events)).getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof EventLiveForHome && match.test((EventLiveForHome) adapter.getItem(i))) return (EventLiveForHome) adapter.getItem(i);
        }
        return null;
    }

    /** The live tab with its first listed event opened as a tap on the row opens it: the event's detail. */
    public static Fragment openFirstLiveEvent(MainActivity main) {
        return openLiveEvent(main, e -> true);
    }

    /** The live tab with the first listed event that matches opened as a tap on the row opens it. */
    public static Fragment openLiveEvent(MainActivity main, Predicate<EventLiveForHome> match) {
        main.switchToLiveActivity();
        LiveActivity live = currentTab(main);
        TestBackend.waitFor(() -> liveEvent(live, match) != null, 15000);
        live.propertyChange(new PropertyChangeEvent(live.findViewById(R.id.lv_live_events), "eventLive", null, liveEvent(live, match)));
        TestBackend.waitFor(() -> live.getSupportFragmentManager().findFragmentByTag(LiveActivity.DETAIL_EVENT_TAG) != null, 15000);
        return live.getSupportFragmentManager().findFragmentByTag(LiveActivity.DETAIL_EVENT_TAG);
    }

    /** Taps the first outcome the opened event's markets list shows. */
    public static void tapFirstOutcome(Fragment detail) {
        ListView games = detail.getView().findViewById(R.id.gamesListView);
        TestBackend.waitFor(() -> ((HeaderViewListAdapter) games.getAdapter()).getWrappedAdapter().getCount() > 0, 15000);
        games.setSelection(games.getHeaderViewsCount());
        TestBackend.waitFor(() -> find(games, v -> v.getTag(R.id.outcomeGame) != null) != null, 15000);
        find(games, v -> v.getTag(R.id.outcomeGame) != null).performClick();
    }

    /** Opens the side menu with the header's button; it slides in as the screen's frames are drawn. */
    public static void openMenu(MainActivity main) {
        main.findViewById(R.id.entraHeaderBarButton).performClick();
        View window = main.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the screen part {@code on}, where {@code at} is drawn: down and up, then the tap's click runs. */
    public static void tap(View on, View at) {
        int[] root = new int[2];
        int[] view = new int[2];
        on.getLocationInWindow(root);
        at.getLocationInWindow(view);
        float x = view[0] - root[0] + at.getWidth() / 2f;
        float y = view[1] - root[1] + at.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        on.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        on.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view (depth first) under root that matches, or null. */
    public static View find(View root, Predicate<View> match) {
        if (match.test(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }
}
