/*
 * Tests for the betslip as reached through a hosted home fragment. setUp logs in, hosts a
 * logged-in TestVirtualHomeFragment, waits for a race channel page with a loaded event, and shows
 * timetable entry 1. Each test adds winner odds with onVirtualOddSelected, opens the slip, and
 * works its stake fields and buttons. It then checks the slip's text and the host callbacks
 * recorded in home.calls. VirtualNativeModel is a singleton, so it is reset both before and after
 * each test so that odds never carry over between tests.
 */
package com.library.virtual.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.library.virtual.R;
import com.library.virtual.TestVirtualApplication;
import com.library.virtual.VirtualTestSupport;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.viewmodel.RaceViewModel;
import com.library.virtual.viewmodel.VirtualNativeModel;
import com.library.virtual.widget.VirtualSystemContainerChild;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The native betslip of the race/soccer channels: add an odd, step the stake, place the bet; systems are
 * developed with the base data's bonus rules, as the app's host hands them over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestVirtualApplication.class)
public class VirtualBetslipFragmentTest {

    private TestVirtualHomeFragment home;
    private RaceVirtualChannelFragment race;

    @Before
    public void setUp() throws Exception {
        VirtualTestSupport.server();
        // The singleton keeps selections across tests, so it is cleared before anything is hosted.
        VirtualNativeModel.getInstance().reset();
        // The login token goes into the configuration singleton before the home loads, so the
        // slip's requests are authenticated.
        VirtualConfiguration.getInstance().setToken(VirtualTestSupport.login());
        home = new TestVirtualHomeFragment();
        // Set before hosting, so the home starts in the logged-in state.
        home.logged = true;
        VirtualTestSupport.host(home);
        // Advances the main looper by 500 ms of simulated time, so delayed startup work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewPager pager = home.requireView().findViewById(R.id.viewPager);
        // The pager builds channel pages lazily, so the wait needs both an adapter and a race page
        // with a view.
        VirtualTestSupport.waitFor(() -> pager.getAdapter() != null && raceChannel() != null);
        race = raceChannel();
        RaceViewModel model = new ViewModelProvider(race).get(RaceViewModel.class);
        VirtualTestSupport.waitFor(() -> model.getCurrentVirtualEvent() != null);
        showRace(1); // the race after the next one: it does not start while a test runs
    }

    @After
    public void tearDown() {
        VirtualTestSupport.closeAll();
        // Cleared again so the odds placed here do not reach other test classes.
        VirtualNativeModel.getInstance().reset();
    }

    private RaceVirtualChannelFragment raceChannel() {
        // Returns the first race channel page whose view has been created; pages not yet created
        // have a null view.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof RaceVirtualChannelFragment && f.getView() != null) return (RaceVirtualChannelFragment) f;
        }
        return null;
    }

    private VirtualOdd winnerOdd(int racer) {
        RaceViewModel model = new ViewModelProvider(race).get(RaceViewModel.class);
        // Indexes the loaded reply: first game group, bet item number racer, first odd. An index
        // beyond the data throws.
        return model.getData().getValue().data.getVirtualGameGroups().get(0).getVirtualBetItems().get(racer).getOddList().get(0);
    }

    @Test
    public void aSingleBetIsPlacedAndTheBalanceRefreshed() throws Exception {
        // The server state is reset and a fresh token is taken from it, so the balance arithmetic
        // below starts from a known amount.
        VirtualTestSupport.server().reset(); // the test account as shipped: 500,00
        VirtualConfiguration.getInstance().setToken(VirtualTestSupport.login());
        race.onVirtualOddSelected(winnerOdd(0));
        VirtualTestSupport.idle();
        VirtualBetslipFragment betslip = home.getInspiredBetslipFragment();
        TextView count = betslip.requireView().findViewById(R.id.betslipbetNumber);
        // One selected odd gives a count of "1 scommessa".
        assertEquals("1 scommessa", count.getText().toString());

        betslip.requireView().findViewById(R.id.betslipView).performClick();
        VirtualTestSupport.idle();
        String countdown = ((TextView) betslip.requireView().findViewById(R.id.timeToBetTxt)).getText().toString();
        // The countdown must read as mm:ss and must not be zero, because the shown race is not the
        // next one due to start.
        assertTrue(countdown, countdown.matches("\\d\\d:\\d\\d") && !countdown.equals("00:00"));
        View list = betslip.requireView().findViewById(R.id.giocateSchedinaListView);
        dragUpFromTheFootOf(list);
        // The list sits two levels inside a ScrollView, and that ScrollView must have scrolled.
        assertTrue(((ScrollView) list.getParent().getParent()).getScrollY() > 0); // a drag on the list scrolls the slip
        TextView stake = betslip.requireView().findViewById(R.id.inserimentoPuntataSchedina);
        assertEquals("2,00", stake.getText().toString());
        stake.requestFocus();
        // Done converts the dot to the shown decimal comma, so 2.50 becomes "2,50".
        stake.setText("2.50"); // typed with a decimal dot, taken with the keyboard's Done
        stake.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("2,50", stake.getText().toString());
        // The increase button adds 1,00 to the current stake: 2,50 becomes 3,50.
        betslip.requireView().findViewById(R.id.schedinaAumentaPuntataButton).performClick();
        assertEquals("3,50", stake.getText().toString());
        stake.requestFocus();
        // An emptied field is refilled with the stake still in force, 3,50.
        stake.setText(""); // emptied: the stake that stays is shown
        stake.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("3,50", stake.getText().toString());

        stake.requestFocus(); // still in the field when Gioca is tapped: the button stays off while the bet is out
        View play = betslip.requireView().findViewById(R.id.buttonGiocaSchedina);
        play.performClick();
        assertFalse(play.isEnabled());
        // Worked from the shipped account: 500,00 is 50000, and 50000 minus the 350 of a 3,50
        // stake gives 49650.
        VirtualTestSupport.waitFor(() -> home.calls.contains("refreshBalance:49650")); // the server took what the betslip showed
        VirtualTestSupport.waitFor(() -> home.calls.contains("betSuccess"));
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
    }

    @Test
    public void aBetAboveTheBalanceIsRefusedWithoutCallingTheServer() {
        // Below the 2,00 default stake seen in the single-bet test, so the slip is expected to
        // refuse locally: betError:-1 is recorded and no refreshBalance follows.
        home.balance = 100;
        race.onVirtualOddSelected(winnerOdd(1));
        VirtualTestSupport.idle();
        VirtualBetslipFragment betslip = home.getInspiredBetslipFragment();
        betslip.requireView().findViewById(R.id.betslipView).performClick();
        VirtualTestSupport.idle();

        betslip.requireView().findViewById(R.id.buttonGiocaSchedina).performClick();
        VirtualTestSupport.idle();

        assertTrue(home.calls.toString(), home.calls.contains("betError:-1"));
        assertTrue(home.calls.stream().noneMatch(c -> c.startsWith("refreshBalance")));
    }

    /** Opens the timetable's entry {@code index} and adds the winner odd of racer {@code racer} of that race. */
    private void addWinnerOfRace(int index, int racer) {
        // The odd must come from the race now shown, so the race is switched first.
        showRace(index);
        race.onVirtualOddSelected(winnerOdd(racer));
        VirtualTestSupport.idle();
    }

    private void showRace(int index) {
        // Does nothing when entry index is already shown. Otherwise it selects that entry and
        // waits until the model's current event has its alias.
        RaceViewModel model = new ViewModelProvider(race).get(RaceViewModel.class);
        String shown = model.getCurrentVirtualEvent().getAliasUrl();
        String wanted = model.getData().getValue().data.getVirtualTimeTables().get(index).getAliasUrl();
        if (!wanted.equals(shown)) {
            race.onEventSelected(model.getData().getValue().data.getVirtualTimeTables().get(index));
            VirtualTestSupport.waitFor(() -> wanted.equals(model.getCurrentVirtualEvent().getAliasUrl()));
        }
    }

    @Test
    public void twoRacesArePlayedAsASystemOfDoubles() {
        // Not each way: one double of two winners at 1,00 costs 1,00.
        playTheDoubleOfTwoRaces(false, "1,00");
        assertTrue(home.calls.stream().anyMatch(c -> c.startsWith("refreshBalance")));
    }

    @Test
    public void twoRacesArePlayedEachWayAsDoublesOfTheWinnersAndOfThePlaces() throws Exception {
        VirtualTestSupport.server().reset(); // the test account as shipped: 500,00
        VirtualConfiguration.getInstance().setToken(VirtualTestSupport.login());
        // Each way doubles the lines, so the cost is 2,00, and the server balance goes from 50000
        // to 49800.
        playTheDoubleOfTwoRaces(true, "2,00"); // the winners' double and the places' double
        assertTrue(home.calls.toString(), home.calls.contains("refreshBalance:49800")); // the server took what the betslip showed
    }

    @Test
    public void aDigitTypedBeforeASystemStakeIsCheckedOnTheWholeStake() {
        // Winners from timetable entries 1 and 2, racers 0 and 2, make a two-event slip that can
        // be played as a system.
        addWinnerOfRace(1, 0);
        addWinnerOfRace(2, 2);
        VirtualBetslipFragment betslip = home.getInspiredBetslipFragment();
        betslip.requireView().findViewById(R.id.betslipView).performClick();
        betslip.requireView().findViewById(R.id.sistemaView).performClick();
        ViewGroup rows = betslip.requireView().findViewById(R.id.system_sviluppi_container);
        VirtualTestSupport.waitFor(() -> rowOf(rows, 2) != null && rowOf(rows, 2).isShown());

        EditText doubles = rowOf(rows, 2).findViewById(R.id.importo);
        doubles.setText("1000.00");
        // Inserting a leading 9 would make 91000.00; the edit is rejected and the field keeps
        // 1000.00.
        doubles.getText().insert(0, "9"); // 91000.00, above the most a system takes on one cardinality
        assertEquals("1000.00", doubles.getText().toString());
    }

    /** The winners of the first two races as a system, 1,00 on the doubles (each way or not): the cost shown, then played. */
    private void playTheDoubleOfTwoRaces(boolean eachWay, String cost) {
        addWinnerOfRace(1, 0);
        addWinnerOfRace(2, 2);

        VirtualBetslipFragment betslip = home.getInspiredBetslipFragment();
        betslip.requireView().findViewById(R.id.betslipView).performClick();
        ViewGroup rows = betslip.requireView().findViewById(R.id.system_sviluppi_container);
        VirtualTestSupport.waitFor(() -> rowOf(rows, 2) != null);
        // The doubles row is already built while the slip is a multipla, but it stays hidden until
        // the system view is chosen.
        assertFalse(rowOf(rows, 2).isShown()); // the multipla shows no system rows
        // Each way is chosen before switching to system, so the system rows are built for each-way
        // lines.
        if (eachWay) betslip.requireView().findViewById(R.id.ewButton).performClick();
        betslip.requireView().findViewById(R.id.sistemaView).performClick();
        VirtualTestSupport.waitFor(() -> rowOf(rows, 2) != null && rowOf(rows, 2).isShown());

        EditText doubles = rowOf(rows, 2).findViewById(R.id.importo);
        doubles.setText("1.00");
        doubles.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TextView shown = betslip.requireView().findViewById(R.id.sistemiCostoTotaleText);
        // Waits only on the prefix, because the cost text may carry more after the amount.
        VirtualTestSupport.waitFor(() -> shown.getText().toString().startsWith(cost));

        betslip.requireView().findViewById(R.id.buttonGiocaSchedina).performClick();
        VirtualTestSupport.waitFor(() -> home.calls.contains("betSuccess"));
    }

    /** A finger's drag up the screen from just above the foot of {@code on}: down, moves and up sent to the window. */
    private static void dragUpFromTheFootOf(View on) {
        // Lets layout run, so the location and height read below are real.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // laid out
        int[] at = new int[2];
        on.getLocationInWindow(at);
        // Horizontal centre, 5 pixels above the bottom edge of the view.
        float x = at[0] + on.getWidth() / 2f;
        float y = at[1] + on.getHeight() - 5;
        long t = SystemClock.uptimeMillis();
        // Dispatching from the root makes the touch pass through every parent, so the enclosing
        // ScrollView can intercept the drag.
        View window = on.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, each 10 pixels higher and 10 ms later, end 100 pixels above the start; the up
        // event follows at t+110.
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y - 100, 0));
        VirtualTestSupport.idle();
    }

    /**
     * Returns the first system row with the given cardinality, or null while the rows are not yet
     * built.
     */
    private static VirtualSystemContainerChild rowOf(ViewGroup rows, int cardinality) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row instanceof VirtualSystemContainerChild && ((VirtualSystemContainerChild) row).getCardinality() == cardinality) {
                return (VirtualSystemContainerChild) row;
            }
        }
        return null;
    }
}
