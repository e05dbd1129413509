/*
 * Shows one virtual race channel by asking a RaceViewModel for event data and drawing whatever
 * successful response comes back. Each response is stored, then fills the header label, the
 * timetable adapter and the bet pager, and starts or skips the event countdown. Clicking a
 * timetable entry, or the current event expiring, requests another event by alias URL, and that
 * result returns through the same data observer. Other observed signals refresh one pager page,
 * redraw the whole section, or lock touch input. The pager adapter is built in
 * getChannelBetsAdapter and released and cleared in onDestroy.
 */
package com.library.virtual.ui.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;

import com.library.virtual.R;
import com.library.virtual.adapter.inspired.RacePagerBetAdapter;
import com.library.virtual.ui.fragment.inspired.BaseInspiredVirtualChannelFragment;
import com.library.virtual.util.Resource;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.util.VirtualUtils;
import com.library.virtual.viewmodel.RaceViewModel;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualTimeTable;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventRace;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetail;
import com.melletor.mgp.util.Response;

import java.util.List;
import java.util.Locale;

public class RaceVirtualChannelFragment extends BaseInspiredVirtualChannelFragment{
    private RacePagerBetAdapter virtualPagerAdapter;
    /**
     * Holds the last successful response; it stays null until one arrives and is read by
     * setupSection, goToNextEvent, tracking and the visibility hook.
     */
    private ResponseVirtualEventRace event;
    /**
     * Copied from the isTimeFinished flag of a timetable click; when true, setupSection does not
     * start the countdown for the event that click loaded.
     */
    private Boolean isItemClicked = false;

    /**
     * Method used for fetch section info
     */
    @Override
    protected void getSectionContent() {
        // Passes a null alias, whereas timetable clicks pass the clicked entry's alias; either way
        // the result reaches the getData observer.
        virtualViewModel.getVirtualEventData(channelId, null);
    }

    @Override
    protected int getSectionLayout() {
        return R.layout.virtual_channel_layout;
    }

    /**
     * Method invoked when user clic on new palinsest event
     */
    @Override
    protected void changePalinsestoEvent(VirtualTimeTable aliasUrl, Boolean isTimeFinished) {
        //Close palinsesto
        closePalinsesto();

        // Set before the fetch so the setupSection run triggered by the response sees it;
        // goToNextEvent passes false, so its event gets a countdown.
        isItemClicked = isTimeFinished;

        //Fetch clicked event info
        virtualViewModel.getVirtualEventData(channelId, aliasUrl.getAliasUrl());
    }

    @Override
    protected void observeData(RaceViewModel virtualViewModel) {
        virtualViewModel.getData().observe(this, data -> {
            // Only a SUCCESS resource whose response code equals Response.CODE_SUCCESS is drawn; a
            // null value, any other status or any other code switches to error mode.
            if (data != null && data.status == Resource.Status.SUCCESS && data.data != null
                    && data.data.getCode() == Response.CODE_SUCCESS) {
                event = data.data;
                setupSection();
                trackAdobePage();
                manageLiveBadge(event.getVirtualTimeTables());
            } else {
                errorMode();
            }
        });
        virtualViewModel.getBetsChanged().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer removedItemIndex) {
                // Index 0 refreshes only the page currently shown in the pager; any other index
                // redraws the whole section.
                if(removedItemIndex == 0) {
                    //Refresh only current fragment
                    virtualPagerAdapter.refreshView(betViewPager.getCurrentItem());
                } else {
                    //Re-draw inspired section
                    virtualPagerAdapter.redrawInspiredSection();
                }
            }
        });

        virtualViewModel.getRedrawAllView().observe( this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                virtualPagerAdapter.redrawInspiredSection();
            }
        });

        virtualViewModel.getLockScreenFromTouch().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean lock) {
                if (lock)
                    lockableLinearLayout.lock();
                else
                    lockableLinearLayout.unlock();
            }
        });
    }

    @Override
    protected void disableBets() {
        int selectedEventIndex = palinsestoAdapter.getSelectedEvent();
            // Bets are disabled only while the first timetable entry is selected; selecting any
            // other entry re-enables them.
            if (selectedEventIndex == 0) {
                // Returning early makes repeated calls do nothing once the layout is disabled, so
                // alpha and adapter state are not applied again.
                if (!teamDetailsLayout.isEnabled()) return;
                teamDetailsLayout.setEnabled(false);
                teamDetailsLayout.setAlpha(0.5f);
                virtualPagerAdapter.enableBets(false);
            } else {
                enableBets();
            }
    }

    @Override
    protected void enableBets() {
        // Mirrors disableBets, so enabling an already enabled layout does nothing.
        if (teamDetailsLayout.isEnabled()) return;
        teamDetailsLayout.setEnabled(true);
        teamDetailsLayout.setAlpha(1f);
        virtualPagerAdapter.enableBets(true);
    }

    @Override
    protected void onEventExpired() {
        // An inactive section ignores expiry and does not move on to another event.
        if (!isSectionActive) return;
        goToNextEvent();
    }

    @Override
    protected RaceViewModel cresteSectionViewModel() {
        return ViewModelProviders.of(this).get(RaceViewModel.class);
    }

    protected void setupSection() {
        scrollView.scrollTo(0, 0);

        // This local shadows the field: it is only the event info, while this.event is still the
        // whole response used for the timetable list and pager.
        VirtualEventDetail event = this.event.getEventInfo();

        if (event== null) return;

        virtualViewModel.setCurrentVirtualEvent(event);

        String sportLabelText;

        // With the isBe configuration the label is just the discipline description; otherwise it
        // is the event description followed by program and event codes formatted with the
        // virtual_pal_avv string.
        if(VirtualConfiguration.getInstance().isBe()) {
            sportLabelText = event.getDisciplineDescription();
        } else {
            sportLabelText = event.getEventDescription()  +
                    " " + String.format(Locale.ITALIAN, getString(R.string.virtual_pal_avv), event.getProgramCode(), event.getEventCode());
        }

        //Update sport label in header
        sportLabel.setText(VirtualUtils.checkString(sportLabelText, "-"));

        palinsestoAdapter.refresh(this.event.getVirtualTimeTables(), event.getDisciplineDescription(), channelId,
                layoutType);

        //Set betviewpager current item to first section
        betViewPager.setCurrentItem(0, false);

        virtualPagerAdapter.refresh(this.event);
        setCurrentEventData();

        closedEventAlertTxt.setVisibility(View.GONE);
        betViewPager.setVisibility(View.VISIBLE);

        // An expired event jumps to another timetable entry; otherwise the countdown starts unless
        // the event was loaded by a click with isTimeFinished true.
        boolean eventExpired = isEventExpired(event.getEventData());
        if (eventExpired)
            onEventExpired();
        else if (!isItemClicked)
            startTimeForEvent(event.getEventData());
    }

    /**
     * Method used for start the first palimpsest event other than the current one
     */
    private void goToNextEvent() {
        VirtualEventDetail eventInfo = event.getEventInfo();
        List<VirtualTimeTable> eventList = event.getVirtualTimeTables();
        VirtualTimeTable nextPalimpsestEvent = null;

        // Picks the first entry whose alias differs from the current event's: with timetable [A,
        // B, C] and current A it picks B, with current B it picks A; if every alias matches, the
        // closed-event message is shown instead.
        for (VirtualTimeTable event : eventList) {
            if (!event.getAliasUrl().equals(eventInfo.getAliasUrl())) {
                nextPalimpsestEvent = event;
                break;
            }
        }

        if (nextPalimpsestEvent != null)
            changePalinsestoEvent(nextPalimpsestEvent, false);
        else {
            betViewPager.setVisibility(View.GONE);
            closedEventAlertTxt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected PagerAdapter getChannelBetsAdapter() {
        // The fragment keeps this instance, and the observers and bet toggles call it.
        virtualPagerAdapter = new RacePagerBetAdapter(getContext(), this, channelId,  layoutType);
        return virtualPagerAdapter;
    }

    @Override
    protected void trackAdobePage() {
        if (event != null && event.getEventInfo() != null) {
            String disciplineDescription = event.getEventInfo().getDisciplineDescription();
            // With discipline "Horses" the page name becomes "sport:virtual:Horses:league-detail".
            adobeHandler.trackPage("sport:virtual:" + disciplineDescription + ":league-detail", "virtual",
                    disciplineDescription, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        virtualPagerAdapter.release();
        virtualPagerAdapter = null;
    }

    @Override
    protected long getEventStartDate() {
        // Needs a response with event info already loaded; it returns that event's start value.
        return event.getEventInfo().getEventData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs for both visible and hidden states, restarting the countdown from the loaded event
        // whenever one exists.
        if (event != null && event.getEventInfo() != null) {
            startTimeForEvent(event.getEventInfo().getEventData());
        }
    }

    private void setCurrentEventData() {
    }

}
