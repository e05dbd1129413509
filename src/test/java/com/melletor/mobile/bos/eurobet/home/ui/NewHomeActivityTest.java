package com.melletor.mobile.bos.eurobet.home.ui;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;
import com.melletor.mobile.bos.eurobet.R;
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

/**
 * Job 5, the home tab: the sport strip from the base data, the promo carousel, and the live and upcoming
 * events of the home sections the screen polls from the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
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
        main.pause().stop().destroy();
    }
}
