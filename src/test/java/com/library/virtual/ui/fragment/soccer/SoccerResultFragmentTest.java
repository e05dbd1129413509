/*
 * Robolectric tests for the soccer results screen and its view model. The first test hosts the
 * fragment and waits for its list to fill. It then binds and clicks the first row by hand and
 * checks that a bottom sheet dialog is showing. The second test calls
 * SoccerResultViewModel.timeSlots directly with fixed clocks. setUp and tearDown wrap every test
 * in the VirtualTestSupport server and close calls.
 */
package com.library.virtual.ui.fragment.soccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.library.virtual.R;
import com.library.virtual.VirtualTestSupport;
import com.library.virtual.dto.TimeSlot;
import com.library.virtual.viewmodel.SoccerResultViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** The day's soccer results, the sheet of the match tapped, and the time-slot rule. */
@RunWith(RobolectricTestRunner.class)
public class SoccerResultFragmentTest {

    @Before
    public void setUp() {
        VirtualTestSupport.server();
    }

    @After
    public void tearDown() {
        VirtualTestSupport.closeAll();
    }

    @Test
    public void listsTheMatchesAndATapOpensTheMarketsSheet() {
        VirtualTestSupport.assumeDataBinding();
        SoccerResultFragment fragment = SoccerResultFragment.newInstance("5", 2, 7);
        VirtualTestSupport.host(fragment);
        RecyclerView list = fragment.requireView().findViewById(R.id.result_list);
        // The list fills asynchronously, so the test polls until the adapter holds at least one
        // row before checking that the loading view has been hidden.
        VirtualTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.pb_loading).getVisibility());

        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds the first row by hand, with view type 0 and a throwaway parent, so the
        // click does not depend on the RecyclerView having laid out its children.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(fragment.requireContext()), 0);
        adapter.bindViewHolder(holder, 0);
        holder.itemView.performClick();
        // Runs the pending work so that the dialog opened by the click is shown before it is
        // inspected.
        VirtualTestSupport.idle();

        // ShadowDialog keeps the most recently shown dialog, which here should be the markets
        // sheet opened by the click.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
    }

    @Test
    public void onTodayOnlyTheSlotsAlreadyStartedCanBePicked() {
        SoccerResultViewModel model = new SoccerResultViewModel(RuntimeEnvironment.getApplication());
        // Pinning the clock to 10:30 makes the expected slots fixed: with 12 two-hour slots, index
        // 5 covers 10:00-12:00 and has started, while index 6 starts at 12:00 and has not.
        Calendar now = Calendar.getInstance();
        now.set(Calendar.HOUR_OF_DAY, 10);
        now.set(Calendar.MINUTE, 30);

        // The first argument is the day being listed and the second is the current time; the clone
        // passes them as separate objects.
        List<TimeSlot> today = model.timeSlots((Calendar) now.clone(), now);
        assertEquals(12, today.size());
        assertTrue(today.get(5).isEnable());   // 10:00 - 12:00
        assertFalse(today.get(6).isEnable());  // 12:00 - 14:00

        // `now` is cloned before it is shifted, so the current time passed alongside it stays at
        // today 10:30.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // For a past day even the last slot, 22:00-24:00 at index 11, can be picked.
        assertTrue(model.timeSlots(yesterday, now).get(11).isEnable());
    }
}
