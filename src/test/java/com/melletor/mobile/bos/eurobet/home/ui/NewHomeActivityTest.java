package com.melletor.mobile.bos.eurobet.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home tab: the sport strip from the base data, the promo carousel, and the live and upcoming
 * events of the home sections the screen polls from the backend; an outcome tapped there shows on the betslip button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewHomeActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** Whether the home list holds the event of that home team, live or upcoming as asked. */
    private static boolean listed(ListView list, String team1, boolean live) {
        ListAdapter events = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        for (int i = 0; i < events.getCount(); i++) {
            Object item = events.getItem(i);
            if (item instanceof Event && team1.equals(((Event) item).getTeam1Description())
                    && (item instanceof EventLiveForHome) == live) {
                return true;
            }
        }
        return false;
    }

    private static Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** Whether the view's rectangle lies on the painted background (its parent's, drawn into that bitmap). */
    private static boolean onBackground(Bitmap background, View v) {
        for (int x : new int[]{v.getLeft(), v.getRight() - 1}) {
            for (int y : new int[]{v.getTop(), v.getBottom() - 1}) {
                if (x < 0 || y < 0 || x >= background.getWidth() || y >= background.getHeight() || Color.alpha(background.getPixel(x, y)) < 255) {
                    return false;
                }
            }
        }
        return true;
    }

    @Test
    public void homeShowsSportsPromosAndPolledLiveAndUpcomingEvents() {
        TestBackend.reset();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, TestBackend.runSplash(null)).setup();
        NewHomeActivity home = (NewHomeActivity) main.get().getCurrentActivity();

        assertTrue("the sport strip", ((ViewGroup) home.findViewById(R.id.homeQuickSportList)).getChildCount() >= 3);
        ViewPager promos = home.findViewById(R.id.home_promo_pager);
        TestBackend.waitFor(() -> promos.getAdapter().getCount() > 0, 10000);
        ListView list = home.findViewById(R.id.homeMainListView);
        TestBackend.waitFor(() -> listed(list, "Napoli", true) && listed(list, "Roma", false), 15000);

        // an outcome tapped in the list goes to the betslip: its button, clear of the Virtual button, shows the count
        // and the win whole on its green
        SchedinaSupportBean.getInstance().removeAllSchedinaItem();
        TestBackend.waitFor(() -> MainScreen.find(list, v -> v.getTag(R.id.outcomeGame) != null) != null, 15000);
        MainScreen.find(list, v -> v.getTag(R.id.outcomeGame) != null).performClick();
        View button = main.get().findViewById(R.id.betFabButton);
        TestBackend.waitFor(() -> button.isShown() && !button.isLayoutRequested(), 5000);
        assertFalse(Rect.intersects(onScreen(button), onScreen(home.findViewById(R.id.pickerView))));
        Bitmap green = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.getBackground().setBounds(0, 0, button.getWidth(), button.getHeight());
        button.getBackground().draw(new Canvas(green));
        for (TextView text : new TextView[]{button.findViewById(R.id.floatingTabCount), button.findViewById(R.id.floatingBetWinAmount)}) {
            assertEquals(1, text.getLineCount());
            assertTrue(text.getText().toString(), onBackground(green, text));
        }
        main.pause().stop().destroy();
    }
}
