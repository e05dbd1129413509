/*
 * Tests for the soccer channels, each hosted through the base factory and the support server. The
 * single-match channel is checked for team names and bet groups. The league channel is opened by
 * openLeague, which keeps its first bet group and the group's second match in fields; the later
 * tests need those fields. Those tests then open the match detail and the championship sheet, push
 * a reply without palimpsest info, and rebind a league row by hand.
 */
package com.library.virtual.ui.fragment.soccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.library.virtual.R;
import com.library.virtual.VirtualTestSupport;
import com.library.virtual.adapter.soccer.SoccerLeagueAdapter;
import com.library.virtual.ui.fragment.ChampionShipBetsBottomSheetFragment;
import com.library.virtual.ui.fragment.common.BaseVirtualFragment;
import com.library.virtual.util.Resource;
import com.library.virtual.viewmodel.SoccerBetLeagueViewModel;
import com.melletor.mgp.bpt.dto.bet.virtual.response.EventInfoAndOddList;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventHomeMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualBetGroupHomeMatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The single-match soccer channel and the league channel with its match detail and championship sheet. */
@RunWith(RobolectricTestRunner.class)
public class SoccerChannelsTest {

    @Before
    public void setUp() {
        VirtualTestSupport.server();
    }

    @After
    public void tearDown() {
        VirtualTestSupport.closeAll();
    }

    @Test
    public void singleMatchChannelShowsTheTeamsAndTheBetGroups() {
        // The team name is filled asynchronously, so the test waits on it before reading the bet
        // groups.
        BaseVirtualFragment<?> fragment = BaseVirtualFragment.create("5", 2, null, 7, 240);
        VirtualTestSupport.host(fragment);
        TextView home = fragment.requireView().findViewById(R.id.teamOneName);
        VirtualTestSupport.waitFor(() -> home.getText().length() > 0);

        RecyclerView groups = fragment.requireView().findViewById(R.id.eventOddList);
        assertTrue(groups.getAdapter().getItemCount() > 0);
        assertTrue(((TextView) fragment.requireView().findViewById(R.id.teamTwoName)).getText().length() > 0);
    }

    /**
     * Set only by openLeague; tests that use these fields call it first.
     */
    private SoccerBetLeagueChannelFragment league;
    private VirtualBetGroupHomeMatch group;
    private EventInfoAndOddList match;

    private void openLeague() {
        league = (SoccerBetLeagueChannelFragment) BaseVirtualFragment.create("3", 2, null, 8, 300);
        VirtualTestSupport.host(league);
        SoccerBetLeagueViewModel model = new ViewModelProvider(league).get(SoccerBetLeagueViewModel.class);
        ViewPager bets = league.requireView().findViewById(R.id.betViewPager);
        // Needs pager pages and a loaded reply, because the match fields are read from that reply.
        VirtualTestSupport.waitFor(() -> bets.getAdapter() != null && bets.getAdapter().getCount() > 0
                && model.getData().getValue() != null);
        ResponseVirtualEventHomeMatch home = model.getData().getValue().data;
        group = home.getBetGroupList().get(0);
        // Reading index 1 requires the group to have at least two matches.
        match = group.getEventList().get(1); // not the round's first: its detail opens on it
    }

    @Test
    public void leagueChannelOpensAndClosesTheMatchDetail() {
        openLeague();
        // The header must end with the program code, as "Pal." followed by digits.
        assertTrue(((TextView) league.requireView().findViewById(R.id.sportLabel)).getText().toString().matches(".* Pal\\. \\d+")); // the header's program code
        // The detail is added to the league's child fragment manager under the "soccerDetail" tag,
        // and the exit button must remove it.
        league.showDetail(match.getEventInfo());
        SoccerEventDetailFragment detail = (SoccerEventDetailFragment) league.getChildFragmentManager().findFragmentByTag("soccerDetail");
        assertNotNull(detail);
        TextView detailHome = detail.requireView().findViewById(R.id.teamOneName);
        VirtualTestSupport.waitFor(() -> detailHome.getText().length() > 0);
        assertEquals(match.getEventInfo().getTeamHomeDescription(), detailHome.getText().toString());
        com.google.android.material.tabs.TabLayout tabs = detail.requireView().findViewById(R.id.tabLayout);
        // The selected tab is titled with the home and away team names joined by " - ".
        assertEquals(match.getEventInfo().getTeamHomeDescription() + " - " + match.getEventInfo().getTeamAwayDescription(),
                tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());

        detail.requireView().findViewById(R.id.exitFromDetail).performClick();
        VirtualTestSupport.idle();
        assertFalse(detail.isAdded());
    }

    @Test
    public void leagueChannelShowsTheChampionshipSheetOfABetGroup() {
        VirtualTestSupport.assumeDataBinding();
        openLeague();
        // The sheet is added to the activity's fragment manager, not the league's, and shows one
        // row per odd of the match.
        league.showSelectOutcome(match.getEventInfo(), group.getBetDescription(), match.getOddList());
        VirtualTestSupport.idle();
        ChampionShipBetsBottomSheetFragment sheet = (ChampionShipBetsBottomSheetFragment)
                league.requireActivity().getSupportFragmentManager().findFragmentByTag("selectOutcomedialog");
        assertNotNull(sheet);
        RecyclerView outcomes = sheet.requireView().findViewById(R.id.rv_championship_bets);
        assertEquals(match.getOddList().size(), outcomes.getAdapter().getItemCount());
    }

    @Test
    public void leagueReplyWithoutPalimpsestShowsThePlaceholderLabel() {
        openLeague();
        SoccerBetLeagueViewModel model = new ViewModelProvider(league).get(SoccerBetLeagueViewModel.class);
        ResponseVirtualEventHomeMatch home = model.getData().getValue().data;
        // Keeps the timetable and bet groups but drops the palimpsest info, so the header falls
        // back to the virtual label followed by " - ".
        model.getData().setValue(Resource.success(new ResponseVirtualEventHomeMatch() // code 1, no palimpsest info
                .withVirtualTimeTables(home.getVirtualTimeTables()).withBetGroupList(home.getBetGroupList())));
        VirtualTestSupport.idle();

        String label = ((TextView) league.requireView().findViewById(R.id.sportLabel)).getText().toString();
        assertTrue(label, label.startsWith(league.getString(R.string.virtual_label) + " - "));
    }

    @Test
    public void leagueRowReboundToAMatchWithTwoOddsShowsNoThirdOdd() {
        openLeague();
        // The third match of the group, cut to its first two odds; this requires at least three
        // matches and two odds.
        EventInfoAndOddList twoOdds = new EventInfoAndOddList().withEventInfo(group.getEventList().get(2).getEventInfo())
                .withOddList(group.getEventList().get(2).getOddList().subList(0, 2));
        SoccerLeagueAdapter adapter = new SoccerLeagueAdapter("3", new VirtualBetGroupHomeMatch()
                .withBetDescription(group.getBetDescription()).withEventList(Arrays.asList(match, twoOdds)), league.requireContext(), true);
        adapter.setListeners(league, league);
        // Uses the raw adapter type, so the holder can be created and bound directly.
        RecyclerView.Adapter rows = adapter;
        RecyclerView.ViewHolder row = rows.createViewHolder(new FrameLayout(league.requireContext()), 0);
        rows.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.outcomeThreeContainer).getVisibility());

        // Binding must hide the third odd; otherwise the VISIBLE state from position 0 would
        // remain on the recycled row.
        rows.bindViewHolder(row, 1); // the same row recycled for the match with two odds
        assertEquals(View.GONE, row.itemView.findViewById(R.id.outcomeThreeContainer).getVisibility());
    }
}
