package com.melletor.mobile.bos.eurobet.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.util.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import com.melletor.mobile.bos.eurobet.util.RealTabHost;
import com.melletor.mobile.bos.eurobet.util.TabActivities;
import org.robolectric.annotation.Config;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live tab: the live events polled from betting/liveSport, then one event opened in the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class LiveActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private static EventLiveForHome firstEvent(ListView list) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof EventLiveForHome) return (EventLiveForHome) adapter.getItem(i);
        }
        return null;
    }

    @Test
    public void liveEventsAreListedAndAnEventOpensWithItsCategories() {
        MainActivity main = MainScreen.open();
        main.switchToLiveActivity();
        LiveActivity activity = MainScreen.currentTab(main);
        ListView list = activity.findViewById(R.id.lv_live_events);

        TestBackend.waitFor(() -> firstEvent(list) != null, 15000);
        EventLiveForHome event = firstEvent(list);
        // a tap on the row tells the screen which event to open
        activity.propertyChange(new java.beans.PropertyChangeEvent(list, "eventLive", null, event));

        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(LiveActivity.DETAIL_EVENT_TAG) != null, 15000);
        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag(LiveActivity.DETAIL_EVENT_TAG);
        assertNotNull(detail.getView());
        RecyclerView categories = detail.getView().findViewById(R.id.rv_tabLayout);
        TestBackend.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0, 15000);
        assertEquals(event.getEventCode(), com.melletor.mobile.bos.eurobet.live.LiveManager.getInstance().getEventLiveSelected().getEventCode());
    }
}
