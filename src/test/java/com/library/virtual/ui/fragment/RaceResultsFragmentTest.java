/*
 * Hosts RaceResultsFragment against the local server. Because search results reach the main thread
 * later, the tests wait on the list's item count, the loading view or a toast. Rows are checked by
 * creating and binding a holder from the list's adapter into a spare FrameLayout, so the checks do
 * not depend on the list laying itself out.
 */
package com.library.virtual.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.library.virtual.R;
import com.library.virtual.VirtualTestSupport;
import com.library.virtual.ui.fragment.inspired.BottomSheetInspiredResult;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseSearchOddGroup;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;

/** The day's results of a race channel, and the sheet of the race tapped. */
@RunWith(RobolectricTestRunner.class)
public class RaceResultsFragmentTest {

    @Before
    public void setUp() {
        // Starts the server and configures the library before any fragment is hosted.
        VirtualTestSupport.server();
    }

    @After
    public void tearDown() {
        VirtualTestSupport.closeAll();
    }

    @Test
    public void searchListsTheRacesAndATapOpensTheResultSheet() throws Exception {
        RaceResultsFragment fragment = RaceResultsFragment.newInstance("1", 1, 1);
        VirtualTestSupport.host(fragment);
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_virtual_risultati);
        VirtualTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);

        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a holder for position 0 outside the list. Its click should add the
        // result sheet to the fragment's child manager under the tag "modal".
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(fragment.requireContext()), 0);
        adapter.bindViewHolder(holder, 0);
        holder.itemView.performClick();
        VirtualTestSupport.idle();

        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("modal"));

        // yesterday's whole day lists its latest races first, not its morning's
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // Shows d, sets yesterday's year, month and day on it and presses its positive button. The
        // search button then starts a new search, and the loading view going GONE marks its end.
        fragment.d.show();
        fragment.d.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        fragment.d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        VirtualTestSupport.idle();
        fragment.requireView().findViewById(R.id.ib_virtual_results_cerca).performClick();
        View loading = fragment.requireView().findViewById(R.id.loading);
        VirtualTestSupport.waitFor(() -> loading.getVisibility() == View.GONE);
        // Rebinding the same holder to position 0 shows the first row of yesterday's list.
        adapter.bindViewHolder(holder, 0);
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy"), row = new SimpleDateFormat("dd/MM/yyyy, HH:mm");
        // Formatting and parsing with the day-only pattern drops the time, giving yesterday's
        // local midnight. Adding 86,400,000 ms and taking off 180,000 ms gives 23:57, the text
        // expected on the first row.
        long midnight = day.parse(day.format(yesterday.getTime())).getTime();
        assertEquals("the race of its last three minutes", row.format(midnight + 86_400_000L - 180_000L),
                ((TextView) holder.itemView.findViewById(R.id.tv_virtual_result_row_data)).getText().toString());
    }

    @Test
    public void theResultSheetComesBackWithItsRaceWhenTheScreenIsRecreated() {
        RaceResultsFragment fragment = RaceResultsFragment.newInstance("1", 1, 1);
        VirtualTestSupport.host(fragment);
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_virtual_risultati);
        VirtualTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(new FrameLayout(fragment.requireContext()), 0);
        list.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.performClick();
        VirtualTestSupport.idle();
        Fragment sheet = fragment.getChildFragmentManager().findFragmentByTag("modal");
        // The pal text read here is compared with the sheet found again after recreateLastHost.
        // The sheet is found through the "virtual" tag that host() gives the fragment, then the
        // same "modal" tag.
        String pal = ((TextView) sheet.requireView().findViewById(R.id.tv_virtual_result_pal)).getText().toString();

        Fragment results = VirtualTestSupport.recreateLastHost().getSupportFragmentManager().findFragmentByTag("virtual");
        sheet = results.getChildFragmentManager().findFragmentByTag("modal");
        assertEquals(pal, ((TextView) sheet.requireView().findViewById(R.id.tv_virtual_result_pal)).getText().toString());
    }

    @Test
    public void aResultWithDescriptionsButNoOddsShowsAnEmptyRow() {
        RaceResultsFragment fragment = RaceResultsFragment.newInstance("1", 1, 1);
        VirtualTestSupport.host(fragment);
        // The odd group gets a bet description and one result description but no odds. The sheet
        // is shown straight on the fragment's child manager, and its odds text has to stay empty.
        ResponseSearchOddGroup group = new ResponseSearchOddGroup();
        group.setBetDescription("Vincente");
        group.setResultDescriptions(Collections.singletonList("1"));
        ResponseVirtualEventSearch race = new ResponseVirtualEventSearch();
        race.setOddGroup(Collections.singletonList(group));
        BottomSheetInspiredResult sheet = new BottomSheetInspiredResult();
        sheet.setResponse(race, 1);
        sheet.show(fragment.getChildFragmentManager(), "modal");
        VirtualTestSupport.idle();

        assertEquals("", ((TextView) sheet.requireView().findViewById(R.id.betOdds)).getText().toString());
    }

    @Test
    public void unknownChannelShowsTheErrorMessage() {
        // With channel "99" the test waits for any toast, then checks that it is the generic error
        // and that the list stayed empty.
        RaceResultsFragment fragment = RaceResultsFragment.newInstance("99", 1, 1);
        VirtualTestSupport.host(fragment);
        VirtualTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(fragment.getString(R.string.virtual_generic_error), ShadowToast.getTextOfLatestToast());
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_virtual_risultati);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
