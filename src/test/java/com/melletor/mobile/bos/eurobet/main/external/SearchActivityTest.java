/*
 * Drives the search from the main screen to a found event's page, touching the screen as a user
 * does. MainActivity comes from the splash's intent, and the header's search button is tapped with
 * MainScreen.tap. Robolectric only records the activities an app starts, so each next screen comes
 * from the intent the previous one started. SearchActivity is built from that intent, and the
 * event's intent goes back to the running MainActivity through newIntent. The checks wait, with
 * timeouts, for the results and for the programme page to load.
 */
package com.melletor.mobile.bos.eurobet.main.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.live.ui.MainScreen;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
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

import java.time.Duration;

/**
 * Search: the header's search button opens the search, the typed text finds the events and players
 * whose names hold it (one tab a kind, with its count), and a found event opens its page in the programme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class SearchActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    // Matches the whole text exactly, so looking for "SINNER J. - ALCARAZ C." skips the row
    // "SINNER J. - SINNER J. - ALCARAZ C.". This lets the test tell the event apart from the
    // player entry. Returns null when no TextView under root has that text.
    private static View text(View root, String text) {
        return MainScreen.find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    @Test
    public void typedTextFindsEventsAndPlayersAndAFoundEventOpensItsPage() {
        TestBackend.reset();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, TestBackend.runSplash(null)).setup();
        MainActivity main = screen.get();

        // Sends a down and an up at the button's centre, so the click goes through the view's
        // touch handling rather than performClick.
        MainScreen.tap(main.getWindow().getDecorView(), main.findViewById(R.id.cercaHeaderBarButton));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        EditText input = search.findViewById(R.id.searchInput);
        input.setText("sinner");
        // Acts as a press of the keyboard's search key on the typed text.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        View results = search.findViewById(R.id.search_activity_result_container);
        // isShown needs the container and each of its ancestors to be visible; the wait lasts up
        // to 10 seconds.
        TestBackend.waitFor(results::isShown, 10000);
        TabLayout tabs = search.findViewById(R.id.viewpagertab);
        assertEquals(2, tabs.getTabCount());
        assertNotNull(text(tabs.getTabAt(0).getCustomView(), "Eventi"));
        // Each tab's custom view holds its name and its count; "1" is the single match of that
        // kind.
        assertNotNull(text(tabs.getTabAt(0).getCustomView(), "1"));
        assertNotNull(text(tabs.getTabAt(1).getCustomView(), "Giocatori"));
        assertNotNull(text(tabs.getTabAt(1).getCustomView(), "1"));
        assertNotNull(text(results, "SINNER J. - SINNER J. - ALCARAZ C.")); // the player, on the players' page

        MainScreen.tap(search.getWindow().getDecorView(), text(results, "SINNER J. - ALCARAZ C."));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the list clicks a row once it has shown it pressed
        assertTrue(search.isFinishing());
        // MainActivity is already running, so the intent the search started reaches it through
        // onNewIntent instead of creating a new instance.
        screen.newIntent(shadowOf(app).getNextStartedActivity());
        TestBackend.waitFor(() -> main.getTabHost().getCurrentTab() == 1, 10000);
        Activity programme = main.getCurrentActivity();
        TextView event = programme.findViewById(R.id.tv_palinsesto_league_event_description);
        // Reads the same view on each check and waits up to 15 seconds for the programme to show
        // the found event.
        TestBackend.waitFor(() -> "SINNER J. - ALCARAZ C.".equals(event.getText().toString()), 15000);
        assertTrue(programme.findViewById(R.id.eventPager).isShown());
        screen.pause().stop().destroy();
    }
}
