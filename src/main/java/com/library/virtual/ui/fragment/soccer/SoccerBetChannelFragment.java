/*
 * Fragment for a virtual soccer channel. It loads match data through SoccerBetEventViewModel and
 * shows the title, team names, the schedule (palinsesto) and the list of bet groups, and it runs
 * countdown timers. observeData wires the live data: each successful response replaces event and
 * calls setupSection, which refreshes the adapters and starts the timers. If the event has already
 * started, setupSection calls onEventExpired, and goToNextEvent then asks for another schedule
 * entry by its alias. The shared state is the event field and isItemClicked, which
 * changePalinsestoEvent sets before requesting data and setupSection reads when that data arrives.
 */
package com.library.virtual.ui.fragment.soccer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.library.virtual.R;
import com.library.virtual.adapter.soccer.SoccerEventAdapter;
import com.library.virtual.ui.fragment.common.BaseVirtualFragment;
import com.library.virtual.util.Resource;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.util.VirtualUtils;
import com.library.virtual.viewmodel.SoccerBetEventViewModel;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualTimeTable;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetailMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventMatch;
import com.melletor.mgp.util.Response;

public class SoccerBetChannelFragment extends BaseVirtualFragment<SoccerBetEventViewModel> {

    /**
     * The last successful response. It stays null until the first load, and error responses never
     * overwrite it.
     */
    private ResponseVirtualEventMatch event;
    private RecyclerView eventOddList;
    private LinearLayout teamDetailsLayout;
    private TextView teamOneName;
    private TextView teamTwoName;
    private TextView timer;
    private TextView palinsesto;
    private SoccerEventAdapter soccerLeagueAdapter;
    /**
     * True when the current load was started by a schedule item click. It keeps setupSection from
     * restarting the main event timer.
     */
    private Boolean isItemClicked = false;
    @Override
    protected long getEventStartDate() {
        return this.event.getEventInfo().getEventData();
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public SoccerBetChannelFragment() {
    }


    @Override
    protected void createLocalView(View localView) {
        eventOddList = localView.findViewById(R.id.eventOddList);
        teamOneName = localView.findViewById(R.id.teamOneName);
        teamTwoName = localView.findViewById(R.id.teamTwoName);
        palinsesto = localView.findViewById(R.id.palinsesto);
        teamDetailsLayout = localView.findViewById(R.id.teamDetailsLayout);
        timer = localView.findViewById(R.id.timer);
        eventOddList.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        eventOddList.setLayoutManager(linearLayoutManager);
        // Declares that adapter content changes do not change the RecyclerView's size. The
        // explicit WRAP_CONTENT params set just above are what the list is measured with.
        eventOddList.setHasFixedSize(true);
        // The adapter starts with no data, and setupSection fills it through refresh. The fragment
        // itself is passed as the second argument.
        soccerLeagueAdapter = new SoccerEventAdapter(null, this);
        eventOddList.setAdapter(soccerLeagueAdapter);
    }

    @Override
    protected void trackAdobePage() {
        // Tracking only happens once event info is loaded. It builds the page name
        // "sport:virtual:<discipline>:league-detail".
        if (event != null && event.getEventInfo() != null) {
            String disipline = event.getEventInfo().getDisciplineDescription();
            String adobePage = "sport:virtual:" + disipline + ":league-detail";
            adobeHandler.trackPage(adobePage, "virtual", disipline, null);
        }
    }

    @Override
    protected void disableBets() {
        // Bets are disabled only when the schedule adapter's selection is 0; any other selection
        // re-enables them instead. The enabled flag of teamDetailsLayout doubles as the state
        // marker, so repeated calls do nothing once the bets are dimmed to half alpha.
        if (palinsestoAdapter.getSelectedEvent() == 0) {
            if (!teamDetailsLayout.isEnabled())
                return;
            teamDetailsLayout.setEnabled(false);
            eventOddList.setAlpha(0.5f);
            teamDetailsLayout.setAlpha(0.5f);
            soccerLeagueAdapter.enableBets(false);
        } else {
            enableBets();
        }
    }

    @Override
    protected void enableBets() {
        // The same enabled flag makes this a no-op when the bets are already enabled, so the
        // adapter is not told to enable them twice.
        if (teamDetailsLayout.isEnabled())
            return;
        teamDetailsLayout.setEnabled(true);
        eventOddList.setAlpha(1.0f);
        teamDetailsLayout.setAlpha(1.0f);
        soccerLeagueAdapter.enableBets(true);
    }

    @Override
    protected void getSectionContent() {
        // A null alias requests the channel's data without naming a schedule entry.
        virtualViewModel.getVirtualEventMatchData(channelId, null);
    }

    @Override
    protected int getSectionLayout() {
        return R.layout.virtual_soccer_event_layout;
    }

    @Override
    protected PagerAdapter getChannelBetsAdapter() {
        return null;
    }

    @Override
    protected void changePalinsestoEvent(VirtualTimeTable event, Boolean isItemClicked) {
        // The flag is stored before the request, so the setupSection that runs when the response
        // arrives sees whether this change came from a click.
        closePalinsesto();
        this.isItemClicked = isItemClicked;
        virtualViewModel.getVirtualEventMatchData(channelId, event.getAliasUrl());
    }

    @Override
    protected void onEventExpired() {
        // Expiry only moves to another event while the section is active.
        if (isSectionActive)
            goToNextEvent();
    }

    private void goToNextEvent() {
        VirtualTimeTable nextEvent = null;
        // With selection 0, the first timetable entry whose alias differs from the current match
        // is chosen. For timetables [A, B, C] with current match A, that is B. Any other selection
        // takes the adapter's selected alias.
        if (palinsestoAdapter.getSelectedEvent() == 0) {
            final VirtualEventDetailMatch initPalinsestoEvent = event.getEventList().get(0).getEventInfo();
            // first time table entry that is not the current event
            for (VirtualTimeTable ev : event.getVirtualTimeTables()) {
                if (!ev.getAliasUrl().equals(initPalinsestoEvent.getAliasUrl())) {
                    nextEvent = ev;
                    break;
                }
            }
        } else {
            nextEvent = palinsestoAdapter.getSelectedEventAlias();
        }
        // If no next event is found and a bets pager exists, the pager is hidden and the
        // closed-event alert is shown instead.
        if (nextEvent != null) {
            changePalinsestoEvent(nextEvent, false);
        } else if (betViewPager != null) {
            betViewPager.setVisibility(View.GONE);
            closedEventAlertTxt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected SoccerBetEventViewModel cresteSectionViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes.
        return ViewModelProviders.of(this).get(SoccerBetEventViewModel.class);
    }

    @Override
    protected void observeData(SoccerBetEventViewModel viewModel) {
        viewModel.getSearchInProgress().observe(this, aBoolean -> progressContainer.setVisibility(aBoolean ? View.VISIBLE : View.GONE));
        viewModel.getData().observe(this, resData -> {
            // A null resource, a non-success status, null data or a non-success response code all
            // switch to error mode and keep the previous event.
            if (resData == null || resData.status != Resource.Status.SUCCESS || resData.data == null || resData.data.getCode() != Response.CODE_SUCCESS) {
                errorMode();
                return;
            }
            event = resData.data;
            setupSection();

            // Runs after setupSection so tracking and the live badge use the newly stored event.
            trackAdobePage();

            //manage live badge
            manageLiveBadge(event.getVirtualTimeTables());
        });

        // Both signals simply redraw the whole bet list.
        viewModel.getBetsChanged().observe(this, aVoid -> soccerLeagueAdapter.notifyDataSetChanged());
        viewModel.getRedrawAllView().observe(this, aVoid -> soccerLeagueAdapter.notifyDataSetChanged());
        viewModel.getSelectedEventTimer().observe(this, s -> timer.setText(s));
    }

    private void setupSection() {
        // Only the first match in the list is shown. When the list is empty or the match has no
        // event info, nothing is updated.
        if (event.getEventList() == null || event.getEventList().size() == 0) return;

        final VirtualEventMatch virtualEventMatch = event.getEventList().get(0);
        if (virtualEventMatch.getEventInfo() == null) return;

        long progrCode = virtualEventMatch.getEventInfo().getProgramCode();
        // The isBe title is the label plus the discipline. Otherwise the pal/avv text is appended,
        // built from the program code and the event code.
        String titleString =
                VirtualConfiguration.getInstance().isBe() ?
                        getString(R.string.virtual_label) + " " + getDiscipline(virtualEventMatch) :
                        getString(R.string.virtual_label) + " " + getDiscipline(virtualEventMatch) + " " +
                                getString(R.string.virtual_pal_avv_text, progrCode, virtualEventMatch.getEventInfo().getEventCode());

        sportLabel.setText(VirtualUtils.checkString(titleString, "-"));
        palinsestoAdapter.refresh(event.getVirtualTimeTables(), virtualEventMatch.getEventInfo().getDisciplineDescription(), channelId,layoutType);
        soccerLeagueAdapter.refresh(virtualEventMatch.getBetGroupList());
        setCurrentEventData(virtualEventMatch);
        // remove alert message
        closedEventAlertTxt.setVisibility(View.GONE);
        eventOddList.setVisibility(View.VISIBLE);

        teamOneName.setText(VirtualUtils.checkString(virtualEventMatch.getEventInfo().getTeamHomeDescription(), ""));
        teamTwoName.setText(VirtualUtils.checkString(virtualEventMatch.getEventInfo().getTeamAwayDescription(), ""));
        if (VirtualConfiguration.getInstance().isBe())
            palinsesto.setText("");
        else
            palinsesto.setText(getString(R.string.virtual_soccer_detail_pal_subtitle, virtualEventMatch.getEventInfo().getProgramCode()));

        // With selection 0, the match's own start time drives both timers. Otherwise the main
        // timer uses the first timetable entry's time, and the selected-event timer uses the
        // match's time. In both cases an already started event goes to onEventExpired, which may
        // request another event.
        if (palinsestoAdapter.getSelectedEvent() == 0) {
            if (virtualEventMatch.getEventInfo() != null) {
                long date = virtualEventMatch.getEventInfo().getEventData();
                if (isEventExpired(date)) {
                    onEventExpired();
                } else {
                    // A click on a schedule item leaves the running main timer alone and only
                    // restarts the selected-event timer.
                    if(!isItemClicked)
                        startTimeForEvent(date);
                    startTimeForSelectedEvent(date);
                    timer.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Returns without starting any timer when the timetable list or its first entry is
            // null.
            if (event.getVirtualTimeTables() == null || event.getVirtualTimeTables().get(0) == null)
                return;
            long date = event.getVirtualTimeTables().get(0).getEventData();
            if (isEventExpired(date)) {
                onEventExpired();
            } else {
                if(!isItemClicked)
                    startTimeForEvent(date);
                startTimeForSelectedEvent(virtualEventMatch.getEventInfo().getEventData());
                timer.setVisibility(View.VISIBLE);
            }
        }
    }

    private String getDiscipline(VirtualEventMatch virtualEventMatch) {
        String discipline = "";
        // Any exception here, such as a null discipline description reaching toUpperCase, is
        // swallowed, and the title then uses an empty discipline.
        try {
            final VirtualEventDetailMatch virtualEventInfo = virtualEventMatch.getEventInfo();
            if (virtualEventInfo != null) {
                discipline = virtualEventInfo.getDisciplineDescription().toUpperCase();
            }
        } catch (Exception e) {

        }
        return discipline;
    }

    private void setCurrentEventData(VirtualEventMatch virtualEventMatch) {
    }

}
