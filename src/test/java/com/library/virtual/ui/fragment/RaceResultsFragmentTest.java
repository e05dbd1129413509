package com.library.virtual.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.library.virtual.R;
import com.library.virtual.VirtualTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 6 (races): the day's results of a race channel, and the sheet of the race tapped. */
@RunWith(RobolectricTestRunner.class)
public class RaceResultsFragmentTest {

    @Before
    public void setUp() {
        VirtualTestSupport.server();
    }

    @After
    public void tearDown() {
        VirtualTestSupport.closeAll();
    }

    @Test
    public void searchListsTheRacesAndATapOpensTheResultSheet() {
        RaceResultsFragment fragment = RaceResultsFragment.newInstance("1", 1, 1);
        VirtualTestSupport.host(fragment);
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_virtual_risultati);
        VirtualTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);

        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(fragment.requireContext()), 0);
        adapter.bindViewHolder(holder, 0);
        holder.itemView.performClick();
        VirtualTestSupport.idle();

        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("modal"));
    }

    @Test
    public void unknownChannelShowsTheErrorMessage() {
        RaceResultsFragment fragment = RaceResultsFragment.newInstance("99", 1, 1);
        VirtualTestSupport.host(fragment);
        VirtualTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(fragment.getString(R.string.virtual_generic_error), ShadowToast.getTextOfLatestToast());
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_virtual_risultati);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
