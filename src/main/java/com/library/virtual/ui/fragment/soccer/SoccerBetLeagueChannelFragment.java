/*
 * Shows one virtual soccer league channel: it observes the view model's loading flag, match data,
 * bet-change and redraw signals, and each successful data load rebuilds the header label, the
 * schedule adapter and the bet pager. After a rebuild it either starts the countdowns or, when the
 * selected event has already started, picks another event and reloads through
 * changePalinsestoEvent, which fetches data by alias URL. The event, the click flag, the bottom
 * sheet and the bet adapter are shared across these callbacks; the adapter is created in
 * getChannelBetsAdapter and released in onDestroyView. Outcome choices open a bottom sheet and
 * match details open a child fragment, and both stop the streaming view.
 */
package com.library.virtual.ui.fragment.soccer;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;

import com.library.virtual.R;
import com.library.virtual.adapter.soccer.SoccerPagerBetAdapter;
import com.library.virtual.interfaces.SoccertEventManager;
import com.library.virtual.ui.fragment.ChampionShipBetsBottomSheetFragment;
import com.library.virtual.ui.fragment.common.BaseVirtualFragment;
import com.library.virtual.util.Resource;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.util.VirtualUtils;
import com.library.virtual.viewmodel.SoccerBetLeagueViewModel;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualTimeTable;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventHomeMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetailMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualPalimpsestInfo;
import com.melletor.mgp.util.Response;

import java.util.Iterator;
import java.util.List;

public class SoccerBetLeagueChannelFragment extends BaseVirtualFragment<SoccerBetLeagueViewModel> implements SoccertEventManager {

  /**
   * Last successful response, assigned only by the data observer; getEventStartDate and showDetail
   * dereference it directly, so they need data to have arrived first.
   */
  private ResponseVirtualEventHomeMatch event;
  private RelativeLayout teamDetailsLayout;
  private SoccerPagerBetAdapter soccertBetAdapter;
  /**
   * Set by changePalinsestoEvent and read by the next setupSection; when true the event countdown
   * is not restarted, and automatic moves from goToNextEvent pass false.
   */
  private Boolean isItemClicked = false;
  /**
   * Bottom sheet opened most recently by showSelectOutcome; it is redrawn when bets change and
   * dismissed whenever a new data load is requested.
   */
  private ChampionShipBetsBottomSheetFragment csDialog;

  @Override protected void observeData(SoccerBetLeagueViewModel viewmodel) {
    viewmodel.getSearchInProgress().observe(this, new Observer<Boolean>() {
      @Override public void onChanged(Boolean isRunning) {
        progressContainer.setVisibility(isRunning ? View.VISIBLE : View.GONE);
      }
    });
    viewmodel.getData().observe(this, dataResource -> {
      // A null resource, a non-success status, null data or a non-success response code all lead
      // to errorMode, and the previous event is kept.
      if (dataResource == null || dataResource.status != Resource.Status.SUCCESS || dataResource.data == null || dataResource.data.getCode() != Response.CODE_SUCCESS) {
        errorMode();
      }
      else {
        // The event must be stored before setupSection and the tracking call, because both read
        // this field.
        this.event = dataResource.data;
        setupSection();
        trackAdobePage();
        manageLiveBadge(event.getVirtualTimeTables());
      }
    });
    viewmodel.getBetsChanged().observe(this, new Observer<Integer>() {
      @Override public void onChanged(Integer status) {
        Log.v("SoccerPagerBetAdapter", "getBetsChanged status is " + status);
        // Status 0 refreshes only the pager page currently shown; any other value redraws the
        // whole section, and the open bottom sheet is redrawn in both cases.
        if (status == 0) {
          soccertBetAdapter.refreshView(betViewPager.getCurrentItem());
        }
        else {
          soccertBetAdapter.redrawSection();
        }
        refreshBottomSheet();
      }
    });

    viewmodel.getRedrawAllView().observe(this, new Observer<Boolean>() {
      @Override public void onChanged(Boolean o) {
        soccertBetAdapter.redrawSection();
      }
    });
  }

  void refreshBottomSheet() {
    // Redraws only while the sheet is showing; a sheet that was never opened or is dismissed is
    // skipped.
    if (csDialog != null && csDialog.isVisible()) {
      csDialog.redrawItems();
    }
  }

  @Override protected void disableBets() {
    // Selected index 0 is the main event, and only then are bets turned off; when another schedule
    // entry is being browsed they are turned back on instead.
    if (palinsestoAdapter.getSelectedEvent() == 0) {
      // if the current screen has a selected item in palinsesto check if the button is already disabled
      if (!teamDetailsLayout.isEnabled()) {
        return;
      }

      // disable button
      teamDetailsLayout.setEnabled(false);
      teamDetailsLayout.setAlpha(0.5f);
      soccertBetAdapter.enableBets(false);
    }
    else {
      enableBets();
    }
  }

  /**
   * The enabled flag of teamDetailsLayout serves as the record of whether bets are on, so the
   * adapter is only told when the state actually changes.
   */
  @Override protected void enableBets() {
    // check if the button is already enabled
    if (teamDetailsLayout.isEnabled()) {
      return;
    }

    // enable buttons
    teamDetailsLayout.setEnabled(true);
    teamDetailsLayout.setAlpha(1f);
    soccertBetAdapter.enableBets(true);
  }

  void styleBetViewpager() {
    // Only channel "3" gets custom tab styling; the indicator height is 3 dp converted with screen
    // density, e.g. density 2.0 gives 6 px.
    if (channelId.contentEquals("3")) {
      tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.virtual_yellow));
      tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.virtual_yellow));
      tabLayout.setSelectedTabIndicatorHeight((int) (3 * getResources().getDisplayMetrics().density));
      tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.white),ContextCompat.getColor(getContext(), R.color.virtual_yellow));
    }
  }

  private void setupSection() {
    scrollView.scrollTo(0, 0);

    // Dashes stand in when palimpsest info is missing, so the label ends with "-" rather than
    // failing.
    String programCode = "-";
    String disciplineDescription = "-";
    if (event.getPalimpsestInfo() != null) {
      programCode = Long.toString(event.getPalimpsestInfo().getProgramCode());
      disciplineDescription = event.getPalimpsestInfo().getDisciplineDescription();
    }
    // When the configuration reports isBe the program code text is left out of the label.
    String sportLabelText =
        VirtualConfiguration.getInstance().isBe() ? getString(R.string.virtual_label) + " " + disciplineDescription
            : getString(R.string.virtual_label) + " " + disciplineDescription + " " + getString(R.string.virtual_pal_text
                , programCode);
    sportLabel.setText(VirtualUtils.checkString(sportLabelText, "-"));

    //update adapters
    palinsestoAdapter.refresh(event.getVirtualTimeTables(), disciplineDescription, channelId, layoutType);
    // The pager returns to the first page before the adapter receives the new bet groups.
    betViewPager.setCurrentItem(0, false);
    soccertBetAdapter.refresh(event.getBetGroupList());
    setCurrentEventData();
    closedEventAlertTxt.setVisibility(View.GONE);
    betViewPager.setVisibility(View.VISIBLE);
    // The offscreen limit equals the number of bet groups so every group page stays alive; with 4
    // groups, up to 4 pages are kept on each side.
    betViewPager.setOffscreenPageLimit(event.getBetGroupList().size());

    //manage event expired
    long selectedEventStart;
    // The start time comes from the palimpsest info for the main event and from the first
    // timetable entry otherwise; both fall back to 0 when the source is missing.
    if (palinsestoAdapter.getSelectedEvent() == 0) {
      //the main event is the selected
      selectedEventStart = event.getPalimpsestInfo() != null ? event.getPalimpsestInfo().getEventData() : 0;
    }
    else {
      //we are browsing other match
      selectedEventStart =
          (event.getVirtualTimeTables() != null && event.getVirtualTimeTables().get(0) != null) ? event.getVirtualTimeTables().get(0).getEventData() : 0;
    }

    // If the selected start has passed, onEventExpired moves to another event; otherwise
    // countdowns run, and the schedule countdown always uses the main event's start whatever is
    // selected.
    if (isEventExpired(selectedEventStart)) {
      onEventExpired();
    }
    else {
      // start the event countdown unless the user picked an item
      if (!isItemClicked) {
        startTimeForEvent(selectedEventStart);
      }
      // manage palinsesto countdown
      long endEventStart = event.getPalimpsestInfo() != null ? event.getPalimpsestInfo().getEventData() : 0;
      startTimeForSelectedEvent(endEventStart);
    }

    styleBetViewpager();
  }

  /**
   * The adapter is kept in a field because the observers, the bet toggles and onDestroyView all
   * use it directly.
   */
  @Override protected PagerAdapter getChannelBetsAdapter() {
    soccertBetAdapter = new SoccerPagerBetAdapter(getContext(), this, this, channelId);
    return soccertBetAdapter;
  }

  /**
   * Reads the palimpsest info without a null check, unlike setupSection.
   */
  @Override protected long getEventStartDate() {
    return event.getPalimpsestInfo().getEventData();
  }

  @Override protected void createLocalView(View view) {
    teamDetailsLayout = view.findViewById(R.id.teamDetailsLayout);
  }

  /**
   * A null alias requests the channel's default match; any open bottom sheet is dismissed since
   * its data is about to be replaced.
   */
  @Override protected void getSectionContent() {
    Log.v("ChampionShip-Market","SoccerBetLeagueChannelFragment :: getSectionContent");
    virtualViewModel.getVirtualHomeMatchData(channelId, null);
    if (csDialog != null && csDialog.isVisible()) {
      csDialog.dismiss();
    }
  }

  @Override protected int getSectionLayout() {
    return R.layout.virtual_soccer_league_layout;
  }

  /**
   * Closes the schedule, stores the click flag for the next setupSection, then loads the match for
   * the chosen alias.
   */
  @Override protected void changePalinsestoEvent(VirtualTimeTable alias, Boolean isItemClicked) {

    closePalinsesto();
    this.isItemClicked = isItemClicked;
    virtualViewModel.getVirtualHomeMatchData(channelId, alias.getAliasUrl());
    if (csDialog != null && csDialog.isVisible()) {
      csDialog.dismiss();
    }
  }

  @Override protected void onEventExpired() {
    // move on only while the section is active
    if (isSectionActive) {
      goToNextEvent();
    }
  }

  /**
   * With the main event selected it takes the first timetable entry whose alias differs from the
   * current one, e.g. entries [A, B, C] with current A gives B. An empty or missing list, or one
   * where every alias matches, shows the closed message instead.
   */
  private void goToNextEvent() {
    VirtualPalimpsestInfo currentInfo = event.getPalimpsestInfo();

    VirtualTimeTable newEvent = null;
    if (palinsestoAdapter.getSelectedEvent() == 0) {
      // default selection: take the first event that is not the current one
      if (event.getVirtualTimeTables() != null && currentInfo != null) {
        for (VirtualTimeTable item : event.getVirtualTimeTables()) {
          if (!item.getAliasUrl().equals(currentInfo.getAliasUrl())) {
            newEvent = item;
            break;
          }
        }
      }
    }
    else {
      // we need to get the next round url
      newEvent = palinsestoAdapter.getSelectedEventAlias();
    }

    if (newEvent != null) {
      changePalinsestoEvent(newEvent, false);
    }
    else {
      // disable bets and show no events message
      betViewPager.setVisibility(View.GONE);
      closedEventAlertTxt.setVisibility(View.VISIBLE);
    }
  }
  @Override protected SoccerBetLeagueViewModel cresteSectionViewModel() {
    return ViewModelProviders.of(this).get(SoccerBetLeagueViewModel.class);
  }

  @Override public void showSelectOutcome(VirtualEventDetailMatch match, String betGroup, List<VirtualOdd> outcome) {
    Log.v("ChampionShip-Market","SoccerBetLeagueChannelFragment :: showSelectOutcome");
    // Streaming stops before the sheet opens; because the sheet is not cancelable, only its own
    // controls close it.
    mStreamingView.stopStreaming();

    csDialog = new ChampionShipBetsBottomSheetFragment();
    csDialog = ChampionShipBetsBottomSheetFragment.newInstance();
    csDialog.setCancelable(false);
    csDialog.setListener(match, this, outcome, betGroup);
    csDialog.show(getActivity().getSupportFragmentManager(), "selectOutcomedialog");
  }

  @Override public void showDetail(VirtualEventDetailMatch match) {
    mStreamingView.stopStreaming();
    // The detail goes into the child fragment manager under tag "soccerDetail" with a back-stack
    // entry; executePendingTransactions applies it immediately, and commitAllowingStateLoss lets
    // it commit even after state is saved.
    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right);
    transaction.replace(R.id.eventDetailContainer, SoccerEventDetailFragment.create(event.getPalimpsestInfo().getAliasUrl(), match.getEventCode(),
        channelId, supplierId), "soccerDetail");
    transaction.addToBackStack("detail");
    transaction.commitAllowingStateLoss();
    fm.executePendingTransactions();
    trackAdobeDetailPage();
  }

  public void exitFromDetail() {
    // Removes the detail found by tag and tracks the league page again; streaming restarts even
    // when no detail fragment is present.
    FragmentManager fm = getChildFragmentManager();
    Fragment fragment = fm.findFragmentByTag("soccerDetail");
    if (fragment != null) {
      FragmentTransaction transaction = fm.beginTransaction();
      transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right);
      transaction.remove(fragment);
      transaction.commitAllowingStateLoss();
      trackAdobePage();
    }
    mStreamingView.startStreaming();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();

    // release resources
    soccertBetAdapter.release();
    soccertBetAdapter = null;
  }


  @Override
  protected void trackAdobePage() {
    // Tracks only when palimpsest info is present, with a page name such as
    // "sport:virtual:<discipline>:league-detail".
    if(event != null && event.getPalimpsestInfo() != null) {
      String disciplineDescription = event.getPalimpsestInfo().getDisciplineDescription();
      adobeHandler.trackPage("sport:virtual:" + disciplineDescription + ":league-detail", "virtual", disciplineDescription, null);
    }
  }

  /**
   * Builds the detail page name in the same way, ending in ":match-page".
   */
  protected void trackAdobeDetailPage(){
    if(event != null) {
      String disciplineDescription = event.getPalimpsestInfo().getDisciplineDescription();
      String path = "sport:virtual:" + disciplineDescription + ":match-page";
      adobeHandler.trackPage(path, "virtual", disciplineDescription, null);
    }
  }

  private void setCurrentEventData() {
  }
}
