/*
 * Tests for the virtual home fragment hosted with its test subclass. Loading the base data builds
 * a pager and tabs, one per channel. A base-data error shown through the model's LiveData brings
 * up the error panel, and retry loads the channels again. A channel's results button opens the
 * results over the home. Pages are found among the home's child fragments by type, counting only
 * those whose view exists.
 */
package com.library.virtual.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.library.virtual.R;
import com.library.virtual.TestVirtualApplication;
import com.library.virtual.VirtualTestSupport;
import com.library.virtual.util.Resource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The virtual home builds one tab per channel of the base data; a failed load shows the retry panel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestVirtualApplication.class)
public class VirtualHomeFragmentTest {

    private TestVirtualHomeFragment home;

    @Before
    public void setUp() {
        VirtualTestSupport.server();
        home = new TestVirtualHomeFragment();
        VirtualTestSupport.host(home);
    }

    @After
    public void tearDown() {
        VirtualTestSupport.closeAll();
    }

    @Test
    public void baseDataGivesOneTabPerChannel() {
        // Advances simulated time, so delayed loading work runs before the pager is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewPager pager = home.requireView().findViewById(R.id.viewPager);
        VirtualTestSupport.waitFor(() -> pager.getAdapter() != null);

        TabLayout tabs = home.requireView().findViewById(R.id.tabs);
        // The test base data has four channels, and the tab count must match the pager's page
        // count.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, tabs.getTabCount());
        assertEquals("Cavalli", pager.getAdapter().getPageTitle(0));
        assertEquals(View.VISIBLE, home.requireView().findViewById(R.id.contentContainer).getVisibility());
    }

    @Test
    public void failedLoadShowsTheErrorPanelAndRetryLoadsTheChannels() {
        // setValue on the main thread reaches active observers at once, so the panel is checked
        // without idling.
        home.model.getBasdataLiveData().setValue(Resource.error("down", null));
        View error = home.requireView().findViewById(R.id.errorContainer);
        assertEquals(View.VISIBLE, error.getVisibility());

        // Retry must reload the channels, hide the error panel, and build all four pages.
        home.requireView().findViewById(R.id.retryButton).performClick();
        ViewPager pager = home.requireView().findViewById(R.id.viewPager);
        VirtualTestSupport.waitFor(() -> pager.getAdapter() != null);

        assertEquals(View.GONE, error.getVisibility());
        assertEquals(4, pager.getAdapter().getCount());
    }

    @Test
    public void theResultsButtonOfAChannelOpensItsResultsOverTheHome() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        VirtualTestSupport.waitFor(() -> page(RaceVirtualChannelFragment.class) != null);

        // The tickets button sits on the race page; the results it opens must be parented by the
        // home's virtual_fragment_container, not by the pager.
        page(RaceVirtualChannelFragment.class).requireView().findViewById(R.id.btn_virtual_tickets).performClick();
        VirtualTestSupport.idle();

        RaceResultsFragment results = page(RaceResultsFragment.class);
        assertEquals(R.id.virtual_fragment_container, ((View) results.requireView().getParent()).getId());
    }

    /**
     * Returns the first child fragment of the given type whose view exists, or null.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }
}
