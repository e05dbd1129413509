/*
 * Drives the programme screens against TestBackend, which is started once for the class. The first
 * test runs two async tasks through Util.executeTask, captures each result from the property
 * change listener in an AtomicReference, and feeds the league answer into a BetFragmentList hosted
 * on MainScreen's current tab. The second test opens an event through PalinsestoManager's
 * outside-call setup and moves to the scorers category. It adds an odd to the betslip through the
 * quick bet dialog, then works the subgame picker and the main market list. Views are found by
 * walking the tree with MainScreen.find, limited to shown views by the shown helper, and each
 * asynchronous step is awaited with TestBackend.waitFor and a timeout.
 */
package com.melletor.mobile.bos.eurobet.antepost.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mgp.bpt.dto.program.Group;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseEventsByLeagueAndGroup;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseProgramSection;
import com.google.android.material.tabs.TabLayout;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.antepost.PalinsestoManager;
import com.melletor.mobile.bos.eurobet.antepost.ui.PalinsestoActivity;
import com.melletor.mobile.bos.eurobet.async.GetGamesBySportLeagueAsyncTask;
import com.melletor.mobile.bos.eurobet.async.GetProgramSectionByDateAndSportAsyncTask;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.live.ui.MainScreen;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialogManager;
import com.mibetia.android.sport.core.prematch.ui.SubgameSelectionDialogFragment;
import com.mibetia.android.sport.core.psqf.GamePsqf;

import org.junit.BeforeClass;
import org.junit.Test;
import com.melletor.mobile.bos.eurobet.util.RealTabHost;
import com.melletor.mobile.bos.eurobet.util.TabActivities;
import org.robolectric.annotation.Config;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

/**
 * Programme: a sport's leagues for a day filter, then a league's events by date in a league page; on an event's page,
 * the scorer picker of a player's row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class BetFragmentListTest {

    @BeforeClass
    public static void backend() {
        // Started once per class; every test opens screens that call it.
        TestBackend.start();
    }

    @Test
    public void programmeSectionsAreStampedWithTheirFilterAndALeaguePageListsItsEvents() {
        // Holds the task's announced new value. It stays null until the listener fires, which is
        // what the wait below polls for.
        AtomicReference<Object> sections = new AtomicReference<>();
        GetProgramSectionByDateAndSportAsyncTask sectionTask = new GetProgramSectionByDateAndSportAsyncTask();
        sectionTask.setPropertyChangeListener(e -> sections.set(e.getNewValue()));
        // The arguments 0 and 1 come back as the temporal filter and sport code asserted below, so
        // the response is stamped with the request it answers.
        Util.executeTask(sectionTask, 0, 1);
        TestBackend.waitFor(() -> sections.get() != null, 10000);
        ResponseProgramSection program = (ResponseProgramSection) sections.get();
        assertEquals(1, program.getCode());
        assertEquals(0, program.getTemporalFilter());
        assertEquals(1, program.getSportCode());
        assertTrue(!program.getProgramSectionList().isEmpty());

        AtomicReference<Object> league = new AtomicReference<>();
        GetGamesBySportLeagueAsyncTask leagueTask = new GetGamesBySportLeagueAsyncTask();
        leagueTask.setPropertyChangeListener(e -> league.set(e.getNewValue()));
        // This is the same pair of numbers, 1 and 21, that the second test selects through
        // PalinsestoManager as sport and league.
        Util.executeTask(leagueTask, 1, 21);
        TestBackend.waitFor(() -> league.get() != null, 10000);
        ResponseEventsByLeagueAndGroup games = (ResponseEventsByLeagueAndGroup) league.get();
        assertEquals(1, games.getCode());

        // the rows' outcome buttons are Hilt views: the page needs a Hilt screen as host
        com.melletor.mobile.bos.eurobet.main.ui.MainActivity main = com.melletor.mobile.bos.eurobet.live.ui.MainScreen.open();
        // Switching first makes the live tab current, so the league page is added to that tab's
        // activity.
        main.switchToLiveActivity();
        FragmentActivity activity = com.melletor.mobile.bos.eurobet.live.ui.MainScreen.currentTab(main);
        // The data is set before the commit, so it is already on the fragment when commitNow
        // creates its view.
        BetFragmentList page = BetFragmentList.newInstance(BetFragmentList.LEAGUE_MODE);
        // Only the first group of the first category is used. An empty list at either level would
        // throw and fail the test.
        Group group = games.getCategoryList().get(0).getGroupList().get(0);
        page.setLeagueBetsData(group, games.getEventsByDateList(), 0, null, e -> { }, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // The cast requires the fragment's root view to be the RecyclerView itself.
        RecyclerView rows = (RecyclerView) page.getView();
        // Waits for more than one row, then takes the first row whose layout has an event
        // description, skipping rows of other kinds.
        TestBackend.waitFor(() -> rows.getChildCount() > 1, 5000);
        View eventRow = null;
        // The loop stops at the first match. If there is none, eventRow stays null and the text
        // lookup below throws.
        for (int i = 0; i < rows.getChildCount() && eventRow == null; i++) {
            if (rows.getChildAt(i).findViewById(R.id.eventItemDescription) != null) eventRow = rows.getChildAt(i);
        }
        String description = ((TextView) eventRow.findViewById(R.id.eventItemDescription)).getText().toString();
        assertTrue(description, description.toLowerCase().contains("roma"));
    }

    /** The first shown view under root that matches. */
    private static View shown(View root, Predicate<View> match) {
        // isShown is true only when the view and all its ancestors are visible, which leaves out
        // views on pages that are hidden.
        return MainScreen.find(root, v -> v.isShown() && match.test(v));
    }

    @Test
    public void theEventPagesScorerPickerMarksThePlayedTimeAndShowsThePickedOneOnItsRow() {
        // The betslip is a shared singleton, so it is emptied first; otherwise the count asserted
        // later would include items left over from other tests.
        SchedinaSupportBean.getInstance().removeAllSchedinaItem();
        MainActivity main = MainScreen.open();
        // Sport, league and event are preset, so switching to the programme tab opens straight on
        // event 30101.
        PalinsestoManager.getInstance().prepareForOutsideCall(new PalinsestoManager.SportSelected(1, "Calcio"),
                new PalinsestoManager.LeagueSelected(21, "Serie A", "Italia"), new PalinsestoManager.EventSelected(30101, 101));
        main.switchToPalinsestoActivity();
        PalinsestoActivity programme = MainScreen.currentTab(main);
        TabLayout categories = programme.findViewById(R.id.eventSlidingTab);
        // Waits until the event's three category tabs are built.
        TestBackend.waitFor(() -> categories.getTabCount() == 3, 15000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the page first jumps to its opening category
        categories.getTabAt(2).select(); // Marcatori
        View pages = programme.findViewById(R.id.eventPager);
        // Waits until the shown page of the scorers category has its subgame selector.
        TestBackend.waitFor(() -> shown(pages, v -> v.getId() == R.id.game_group_subgame_selector) != null, 5000);
        TextView selector = (TextView) shown(pages, v -> v.getId() == R.id.game_group_subgame_selector);
        // Before any pick, the selector shows the whole-match label.
        assertEquals("Partita", selector.getText().toString());

        // the first scorer's odds, played through the quick bet (the betslip is empty)
        shown(pages, v -> v.getTag(R.id.outcomeGame) != null && ((GamePsqf) v.getTag(R.id.outcomeGame)).getGameCode() == 8010).performClick();
        // Both the dialog and its view are awaited, because the dialog can exist before its view
        // does.
        TestBackend.waitFor(() -> LiveDialogManager.getDialogManager().getDialog() != null && LiveDialogManager.getDialogManager().getDialog().getView() != null, 5000);
        LiveDialogManager.getDialogManager().getDialog().getView().findViewById(R.id.dialog_metti_in_schedina_button).performClick();
        // A single selected bet confirms that the quick bet put the odd in the betslip.
        assertEquals(1, SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate());

        // the picker lists the times of the match, the played one marked; a pick shows on the row
        selector.performClick();
        // findFragment walks up from the selector to the fragment that owns it. That page's child
        // fragment manager hosts the picker.
        BetFragmentList page = FragmentManager.findFragment(selector);
        TestBackend.waitFor(() -> page.getChildFragmentManager().findFragmentByTag(SubgameSelectionDialogFragment.TAG) != null, 5000);
        SubgameSelectionDialogFragment picker = (SubgameSelectionDialogFragment) page.getChildFragmentManager().findFragmentByTag(SubgameSelectionDialogFragment.TAG);
        TestBackend.waitFor(() -> picker.getView() != null, 5000);
        assertTrue(((TextView) picker.requireView().findViewById(R.id.subgame_selection_title)).getText().toString().startsWith("Dybala P."));
        RecyclerView times = picker.requireView().findViewById(R.id.list);
        // Once position 2 is bound, at least three time rows are laid out.
        TestBackend.waitFor(() -> times.findViewHolderForAdapterPosition(2) != null, 5000);
        // Row 0 is the time already in the betslip; row 1 is the one picked next.
        assertTrue(times.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.parent).isSelected());
        assertFalse(times.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.parent).isSelected());
        times.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.parent).performClick();
        // The picker removes itself after a pick. The closing and the selector's new label are
        // awaited together, and the selector is looked up again each time rather than reused.
        TestBackend.waitFor(() -> !picker.isAdded() && "Primo tempo".contentEquals(((TextView) shown(pages, v -> v.getId() == R.id.game_group_subgame_selector)).getText()), 5000);

        // with the betslip button shown, the main page's last odd (Doppia Chance X2) scrolls clear of it and takes a tap
        categories.getTabAt(0).select();
        // Waits for a shown RecyclerView with rows on the main category page, then the same search
        // takes it.
        TestBackend.waitFor(() -> shown(pages, v -> v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0) != null, 5000);
        RecyclerView principali = (RecyclerView) shown(pages, v -> v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0);
        // scrollBy stops at the end of the content, so the large value lands at the bottom of the
        // list.
        principali.scrollBy(0, 10_000); // dragged up as far as it goes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<View> doubleChance = new ArrayList<>();
        // The predicate always returns false, so no view is ever returned and the search keeps
        // going. Along the way it collects every shown outcome with game code 18, in tree order,
        // and the last one is taken.
        shown(principali, v -> { if (v.getTag(R.id.outcomeGame) != null && ((GamePsqf) v.getTag(R.id.outcomeGame)).getGameCode() == 18) doubleChance.add(v); return false; });
        View x2 = doubleChance.get(doubleChance.size() - 1);
        View betslipButton = main.findViewById(R.id.betFabButton);
        // getLocationInWindow fills x then y, so index 1 holds each view's top edge.
        int[] buttonAt = new int[2];
        int[] x2At = new int[2];
        betslipButton.getLocationInWindow(buttonAt);
        x2.getLocationInWindow(x2At);
        // The odd's bottom edge must sit at or above the top of the visible betslip button.
        assertTrue(betslipButton.isShown() && x2At[1] + x2.getHeight() <= buttonAt[1]);
        // The odd is tapped through the window's decor view instead of with performClick on the
        // view itself.
        MainScreen.tap(main.getWindow().getDecorView(), x2);
        // The betslip item for event 30101 and 101 now holds game code 18.
        assertEquals(18, SchedinaSupportBean.getInstance().getSchedinaItem(30101, 101).getGame().getGameCode()); // taken
    }
}
