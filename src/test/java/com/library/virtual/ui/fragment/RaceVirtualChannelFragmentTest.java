/*
 * Robolectric tests for the race channel fragment. Each test hosts a channel through
 * VirtualTestSupport, waits until the fragment's RaceViewModel holds a current event, and then
 * checks the views. Some tests then drive the channel from outside: by setting the model's
 * LiveData, by posting on NYBus, or by calling the bet widgets and adapters directly. The main
 * looper is idled before each assertion. The support server is reached in setUp and everything
 * hosted is closed in tearDown, so no state from one test reaches the next.
 */
package com.library.virtual.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.library.virtual.R;
import com.library.virtual.VirtualTestSupport;
import com.library.virtual.adapter.inspired.RaceEventBetAdapter;
import com.library.virtual.dto.RacerInfoDetail;
import com.library.virtual.interfaces.VirtualNativeOutcomeManager;
import com.library.virtual.ui.fragment.common.BaseVirtualFragment;
import com.library.virtual.util.Resource;
import com.library.virtual.viewmodel.RaceViewModel;
import com.library.virtual.widget.palline.PallineBetGroupView;
import com.melletor.mgp.bpt.dto.bet.virtual.Catchzone;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualRacer;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventRace;
import com.mindorks.nybus.NYBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

/** A race channel shows its timetable and bet types, the racer sheet, and moves on when the event expires. */
@RunWith(RobolectricTestRunner.class)
public class RaceVirtualChannelFragmentTest {

    @Before
    public void setUp() {
        // Reached before any fragment is hosted, because every test here loads channel data as
        // soon as its fragment is shown.
        VirtualTestSupport.server();
    }

    @After
    public void tearDown() {
        // Closes what the test hosted, so fragments and looper work do not spill into the next
        // test.
        VirtualTestSupport.closeAll();
    }

    /**
     * Builds the channel through the base factory and casts it, so the cast throws
     * ClassCastException if the factory returns another fragment type for this id.
     */
    private RaceVirtualChannelFragment open(String channelId) {
        RaceVirtualChannelFragment fragment = (RaceVirtualChannelFragment) BaseVirtualFragment.create(channelId, 1, null, 1, 180);
        VirtualTestSupport.host(fragment);
        return fragment;
    }

    @Test
    public void showsTheEventOpensTheRacerSheetAndJumpsToTheNextEventOnExpiry() {
        RaceVirtualChannelFragment fragment = open("1");
        // With the fragment as owner, ViewModelProvider returns the same RaceViewModel instance
        // the fragment itself uses, so the test reads the state the screen renders.
        RaceViewModel model = new ViewModelProvider(fragment).get(RaceViewModel.class);
        // Loading is asynchronous, and every later step assumes a current event exists.
        VirtualTestSupport.waitFor(() -> model.getCurrentVirtualEvent() != null);

        RecyclerView timetable = fragment.requireView().findViewById(R.id.palinsestoList);
        ViewPager bets = fragment.requireView().findViewById(R.id.betViewPager);
        // The timetable needs more than one entry, because the expiry step at the end of this test
        // has to move to a different event.
        assertTrue(timetable.getAdapter().getItemCount() > 1);
        assertTrue(bets.getAdapter().getCount() > 0);
        assertTrue(((TextView) fragment.requireView().findViewById(R.id.sportLabel)).getText().length() > 1);
        // an each-way race: its win/place page sets up too, and the section runs through to the countdown
        assertTrue(model.getData().getValue().data.getEventInfo().isEachWay());
        // The countdown value is the last thing the event section sets up, so the bet pager and
        // labels are final from here on.
        VirtualTestSupport.waitFor(() -> model.getEventTimer().getValue() != null);
        assertEquals(View.VISIBLE, bets.getVisibility());
        // the each-way page's column is headed by its bet, not by a racer
        assertEquals("VINCENTE", ((TextView) bets.findViewById(R.id.vincentelabel)).getText().toString());
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.closedEventAlerttxt).getVisibility());
        // Scans Robolectric's captured log and fails on any logged RuntimeException, using the
        // throwable as the failure message.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertTrue(String.valueOf(item.throwable), item.throwable == null || !(item.throwable instanceof RuntimeException));
        }

        // The racer is posted on NYBus as a RacerInfoDetail, and the fragment is expected to
        // expand its bottom sheet and show the name in upper case: "Fulmine" becomes "FULMINE".
        VirtualRacer racer = new VirtualRacer();
        racer.setRacerName("Fulmine");
        racer.setRacerDescription("1 Fulmine");
        NYBus.get().post(new RacerInfoDetail(racer, R.drawable.virtual_galoppo, "1", 1));
        // Lets the bus delivery and the sheet's state change run on the main looper before the
        // sheet is read.
        VirtualTestSupport.idle();
        View sheet = fragment.requireView().findViewById(R.id.racerInfoContainer);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
        assertEquals("FULMINE", ((TextView) fragment.requireView().findViewById(R.id.racerTitle)).getText().toString());

        // Keeps the shown event's alias so that the wait below can tell when the channel has moved
        // on after expiry is signalled.
        String first = model.getCurrentVirtualEvent().getAliasUrl();
        model.getEventExpiration().setValue(true);
        VirtualTestSupport.waitFor(() -> !first.equals(model.getCurrentVirtualEvent().getAliasUrl()));
        assertNotEquals(first, model.getCurrentVirtualEvent().getAliasUrl());
    }

    @Test
    public void aReplyWithoutEventInfoLeavesTheShownEvent() {
        RaceVirtualChannelFragment fragment = open("1");
        RaceViewModel model = new ViewModelProvider(fragment).get(RaceViewModel.class);
        VirtualTestSupport.waitFor(() -> model.getCurrentVirtualEvent() != null);
        String shown = model.getCurrentVirtualEvent().getAliasUrl();

        // A successful reply with no event info must not replace the event already shown, and the
        // bet pager must stay visible.
        model.getData().setValue(Resource.success(new ResponseVirtualEventRace())); // code 1, no event info
        VirtualTestSupport.idle();

        assertEquals(shown, model.getCurrentVirtualEvent().getAliasUrl());
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.betViewPager).getVisibility());
    }

    /** The palline channel, shown on its third bet page: the holes. */
    private RaceVirtualChannelFragment openPallineHoles() {
        // Palline channel "7": the test waits until exactly three bet pages exist, then jumps
        // straight to the third one without smooth scrolling.
        RaceVirtualChannelFragment fragment = (RaceVirtualChannelFragment) BaseVirtualFragment.create("7", 1, null, 10, 120);
        VirtualTestSupport.host(fragment);
        ViewPager bets = fragment.requireView().findViewById(R.id.betViewPager);
        VirtualTestSupport.waitFor(() -> bets.getAdapter() != null && bets.getAdapter().getCount() == 3);
        bets.setCurrentItem(2, false);
        VirtualTestSupport.idle();
        return fragment;
    }

    @Test
    public void pallineCatchZonesReadTheirMultipliers() {
        RaceVirtualChannelFragment fragment = openPallineHoles();
        ViewPager bets = fragment.requireView().findViewById(R.id.betViewPager);

        RecyclerView zones = bets.findViewById(R.id.bucaList);
        // Creates and binds the first zone's holder by hand, so no layout pass is needed; the
        // first zone's multiplier reads "x 2.00".
        RecyclerView.ViewHolder zone = zones.getAdapter().createViewHolder(zones, 0);
        zones.getAdapter().bindViewHolder(zone, 0);
        assertEquals("x 2.00", ((TextView) zone.itemView.findViewById(R.id.oddTxt)).getText().toString());
    }

    @Test
    public void pallineSetUpForAnEventWithoutAnOddNoLongerOffersTheEarlierOne() {
        RaceVirtualChannelFragment fragment = openPallineHoles();
        ViewPager bets = fragment.requireView().findViewById(R.id.betViewPager);
        PallineBetGroupView palline = null;
        // Keeps the last PallineBetGroupView among the pager's children; if there is none, palline
        // stays null and the next line throws.
        for (int i = 0; i < bets.getChildCount(); i++) if (bets.getChildAt(i) instanceof PallineBetGroupView) palline = (PallineBetGroupView) bets.getChildAt(i);
        View add = palline.findViewById(R.id.addOutcomeButtonStatus);
        VirtualRacer first = new VirtualRacer();
        first.setRacerId(1);
        Catchzone zoneA = new Catchzone();
        zoneA.setZoneDescription("A");
        // Choosing racer 1 and then hole A turns the add button on only when the loaded event
        // offers that pair.
        palline.onRacerSelected(first);
        palline.onHoleSelected(zoneA);
        assertTrue(add.isActivated()); // the event offers 1-A

        // Sets the widget up again with empty lists for another event id, so the same choice must
        // no longer match an odd.
        palline.setup(new ArrayList<>(), new ArrayList<>(), new WeakReference<>(fragment), new ArrayList<>(), "7-next");
        palline.onRacerSelected(first);
        palline.onHoleSelected(zoneA);
        assertFalse(add.isActivated());
    }

    @Test
    public void disablingBetsReachesTheRowsAlreadyShown() {
        RaceVirtualChannelFragment fragment = open("1");
        VirtualRacer racer = new VirtualRacer();
        racer.setRacerId(1);
        racer.setRacerName("Fulmine");
        // For each of the three bet types, an adapter is built standalone with one racer. A row is
        // bound, bets are disabled, and the same holder is bound again. Every outcome button the
        // row has must then be off; ids missing from a type's layout return null and are skipped.
        for (RaceEventBetAdapter.TYPE type : new RaceEventBetAdapter.TYPE[]{RaceEventBetAdapter.TYPE.ACCOPPIATA, RaceEventBetAdapter.TYPE.ACCOPPIATA_PIAZZATA, RaceEventBetAdapter.TYPE.TRIO}) {
            RaceEventBetAdapter adapter = RaceEventBetAdapter.createInstance(type, fragment.requireContext(), "1", 1, true);
            adapter.setViewModel(new WeakReference<VirtualNativeOutcomeManager>(fragment));
            adapter.setBetsData(null, Collections.singletonList(racer), false);
            RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(fragment.requireContext()), 0);
            adapter.bindViewHolder(row, 0);
            adapter.enableBets(false);
            adapter.bindViewHolder(row, 0);
            for (int id : new int[]{R.id.outcomeOne, R.id.outcomeTwo, R.id.outcomeThree, R.id.btn_virtual_accoppiata_check}) {
                View button = row.itemView.findViewById(id);
                assertTrue(type + " keeps a button enabled", button == null || !button.isEnabled());
            }
        }
    }

    @Test
    public void unknownChannelShowsTheClosedAlertWithTheError() {
        // Channel "99": the test waits until the closed-event alert is visible and has text, then
        // checks that the text is the generic error string.
        RaceVirtualChannelFragment fragment = open("99");
        TextView alert = fragment.requireView().findViewById(R.id.closedEventAlerttxt);
        VirtualTestSupport.waitFor(() -> alert.getVisibility() == View.VISIBLE && alert.getText().length() > 0);

        assertEquals(fragment.getString(R.string.virtual_generic_error), alert.getText().toString());
    }
}
