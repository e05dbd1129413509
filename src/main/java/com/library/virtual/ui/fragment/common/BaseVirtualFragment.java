/*
 * Drives one channel page of the virtual section. create stores the channel arguments in a Bundle
 * on a fragment chosen by layout type, and onCreate reads them back and builds the subclass's view
 * model. onCreateView wires the shared widgets, then onViewCreated registers on NYBus, attaches
 * the timer observers and only then asks the subclass to load its content. The view model's timer
 * LiveData feed the countdown label and the timetable adapter, and an expiration value of true
 * disables the bets. Visibility and pause/resume callbacks start and stop the stream, and
 * onDestroyView undoes what onViewCreated set up, so the page can be given a new view later.
 */
package com.library.virtual.ui.fragment.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.library.virtual.R;
import com.library.virtual.VirtualChannelConfiguration;
import com.library.virtual.adapter.PalinsestoVirtualAdapter;
import com.library.virtual.dto.ResultListEvent;
import com.library.virtual.interfaces.PalinsestoVirtualEventSelected;
import com.library.virtual.interfaces.VirtualNativeOutcomeManager;
import com.library.virtual.ui.fragment.AdobeHandler;
import com.library.virtual.ui.fragment.VirtualBetslipFragment;
import com.library.virtual.ui.fragment.VirtualHomeFragment;
import com.library.virtual.util.StickyNestedScrollView;
import com.library.virtual.viewmodel.VirtualChannelViewModel;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualTimeTable;
import com.mindorks.nybus.NYBus;
import com.mobile.gvc.android.streaming.StreamingView;

import java.util.List;

/**
 * Base of every channel page (race, soccer, soccer league). It inflates the section layout, plays the
 * channel video in a StreamingView, keeps the palinsesto (timetable) list, the bets pager with its tabs,
 * the event countdown and the results button, which posts a ResultListEvent for the home to open the
 * results screen. Subclasses load and show the section content.
 */
public abstract class BaseVirtualFragment<T extends VirtualChannelViewModel> extends Fragment
        implements PalinsestoVirtualEventSelected, VirtualNativeOutcomeManager {

    /**
     * Bundle keys shared by create and onCreate; both must use the same key for each value, or
     * onCreate reads the defaults (null or 0).
     */
    private static final String ARG_CHANNEL_ID = "channelId";
    private static final String ARG_SUPPLIER_ID = "supplierId";
    private static final String ARG_STREAMING_URL = "streamingUrl";
    private static final String ARG_LAYOUT_TYPE = "layoutType";
    private static final String ARG_EVENT_DURATION = "eventDuration";

    protected String channelId;
    protected int supplierId;
    protected String streamingUrl;
    protected int layoutType;
    /** Length of an event in seconds: an event is live from its start until start + duration. */
    protected int eventDuration;
    /** True while this channel is the page shown by the home pager. */
    protected boolean isSectionActive;

    /**
     * Built once per fragment instance in onCreate, so it outlives a recreated view; onDestroyView
     * resets its timers while the instance itself survives.
     */
    protected T virtualViewModel;
    protected AdobeHandler adobeHandler;
    protected StreamingView mStreamingView;
    protected PalinsestoVirtualAdapter palinsestoAdapter;
    protected ViewPager betViewPager;
    protected TabLayout tabLayout;
    protected TextView closedEventAlertTxt;
    protected TextView sportLabel;
    protected StickyNestedScrollView scrollView;
    protected View progressContainer;
    private RecyclerView palinsestoList;
    private ImageView palinsestoArrow;
    private ImageView liveBadge;
    private TextView nextEventTimerLbl;

    /**
     * Factory for every channel page: the concrete subclass comes from VirtualChannelConfiguration
     * by layoutType, and the values travel as fragment arguments, which the system restores when
     * it recreates the fragment.
     */
    public static BaseVirtualFragment<?> create(String channelId, int supplierId, String streamingUrl, int layoutType,
                                                int eventDuration) {
        BaseVirtualFragment<?> fragment = VirtualChannelConfiguration.INSTANCE.createChannelSectionFragment(layoutType);
        Bundle args = new Bundle();
        args.putString(ARG_CHANNEL_ID, channelId);
        args.putInt(ARG_SUPPLIER_ID, supplierId);
        args.putString(ARG_STREAMING_URL, streamingUrl);
        args.putInt(ARG_LAYOUT_TYPE, layoutType);
        args.putInt(ARG_EVENT_DURATION, eventDuration);
        fragment.setArguments(args);
        return fragment;
    }

    protected abstract void getSectionContent();

    protected abstract int getSectionLayout();

    protected abstract void changePalinsestoEvent(VirtualTimeTable event, Boolean isItemClicked);

    protected abstract void observeData(T viewModel);

    protected abstract void disableBets();

    protected abstract void enableBets();

    protected abstract void onEventExpired();

    /**
     * Called from onCreate before any view exists; the result must be non-null, since onCreate
     * calls setSupplierId on it at once.
     */
    protected abstract T cresteSectionViewModel();

    /**
     * May return null; setupBetsPager then leaves the pager without an adapter, tabs or arrow
     * buttons.
     */
    protected abstract PagerAdapter getChannelBetsAdapter();

    protected abstract void trackAdobePage();

    protected abstract long getEventStartDate();

    /**
     * Last step of onCreateView, after the shared widgets and the bets pager are set up, so
     * implementations can rely on them.
     */
    protected abstract void createLocalView(View container);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments fall back to an empty Bundle, so the strings become null and the
        // numbers 0 instead of failing.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        channelId = args.getString(ARG_CHANNEL_ID);
        supplierId = args.getInt(ARG_SUPPLIER_ID);
        streamingUrl = args.getString(ARG_STREAMING_URL);
        layoutType = args.getInt(ARG_LAYOUT_TYPE);
        eventDuration = args.getInt(ARG_EVENT_DURATION);
        adobeHandler = findAdobeHandler();
        virtualViewModel = cresteSectionViewModel();
        virtualViewModel.setSupplierId(supplierId);
    }

    /** The nearest parent fragment (or the activity) that tracks pages; none tracks nothing. */
    private AdobeHandler findAdobeHandler() {
        // Walks outward through the parent fragments and takes the first that implements
        // AdobeHandler; the activity is tried only when no parent does.
        for (Fragment f = getParentFragment(); f != null; f = f.getParentFragment()) {
            if (f instanceof AdobeHandler) return (AdobeHandler) f;
        }
        if (getActivity() instanceof AdobeHandler) return (AdobeHandler) getActivity();
        // No-op fallback, so adobeHandler is never null after onCreate and callers need no null
        // check.
        return new AdobeHandler() {
            @Override public void betInit(String ticketCode, int ticketType) { }
            @Override public void betValidation(long ticketAmount, int ticketType) { }
            @Override public void betSuccess(long ticketCode, String ticketAmount, int ticketType) { }
            @Override public void betError(long ticketAmount, int errorCode, boolean codeDescription, int ticketType) { }
            @Override public void trackPage(String currentFragment, String product, String category, String subCategory) { }
        };
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getSectionLayout(), container, false);
        sportLabel = view.findViewById(R.id.sportLabel);
        liveBadge = view.findViewById(R.id.liveBadge);
        nextEventTimerLbl = view.findViewById(R.id.nextEventTimerLbl);
        closedEventAlertTxt = view.findViewById(R.id.closedEventAlerttxt);
        // Hidden until errorMode or a subclass shows it.
        closedEventAlertTxt.setVisibility(View.GONE);
        scrollView = view.findViewById(R.id.scrollView);
        progressContainer = view.findViewById(R.id.progressContainer);

        View resultsButton = view.findViewById(R.id.btn_virtual_tickets);
        // The home, not this page, opens the results screen; the event carries the channel,
        // supplier and layout type it needs.
        resultsButton.setOnClickListener(v ->
                NYBus.get().post(new ResultListEvent(channelId, supplierId, layoutType)));

        palinsestoList = view.findViewById(R.id.palinsestoList);
        palinsestoArrow = view.findViewById(R.id.collapsableViewArrowIcon);
        palinsestoList.setLayoutManager(new LinearLayoutManager(getContext()));
        palinsestoAdapter = new PalinsestoVirtualAdapter(getContext(), this);
        palinsestoList.setAdapter(palinsestoAdapter);
        // One header toggles the list; the list's current visibility decides whether to open or
        // close it.
        view.findViewById(R.id.collapsableViewLayout).setOnClickListener(v -> {
            if (palinsestoList.getVisibility() == View.VISIBLE) closePalinsesto();
            else openPalinsesto();
        });
        // The timetable starts collapsed, with the arrow showing the open icon.
        closePalinsesto();

        // Runs before setupBetsPager and createLocalView; with no streaming URL the player is kept
        // but never given a stream.
        setupStreaming(view.findViewById(R.id.streamingView));
        setupBetsPager(view);
        createLocalView(view);
        return view;
    }

    /** The section layout holds the player (an ExoPlayerStreaming) with id streamingView in videoViewContainer. */
    private void setupStreaming(StreamingView streamingView) {
        mStreamingView = streamingView;
        if (streamingUrl != null) mStreamingView.setupStream(streamingUrl);
    }

    private void setupBetsPager(View view) {
        betViewPager = view.findViewById(R.id.betViewPager);
        tabLayout = view.findViewById(R.id.channelTabs);
        PagerAdapter adapter = getChannelBetsAdapter();
        // Without a pager in the layout or an adapter from the subclass, no page listener, tabs or
        // arrow buttons are wired.
        if (betViewPager == null || adapter == null) return;
        betViewPager.setAdapter(adapter);
        betViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // -1 matches no real page, so the first onPageScrolled call always syncs.
            int positionCurrent = -1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires on every scroll frame; only a change of page position reaches
                // syncScrollStatus.
                if (positionCurrent != position) {
                    positionCurrent = position;
                    syncScrollStatus(position);
                }
            }

            @Override
            public void onPageSelected(int position) {
                syncScrollStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // setupWithViewPager builds one tab per adapter page.
        if (tabLayout != null) tabLayout.setupWithViewPager(betViewPager);
        View back = view.findViewById(R.id.backButton);
        View forward = view.findViewById(R.id.forwardButton);
        // ViewPager clamps out-of-range indexes, so back on the first page and forward on the last
        // leave the page unchanged.
        if (back != null) back.setOnClickListener(v -> betViewPager.setCurrentItem(betViewPager.getCurrentItem() - 1));
        if (forward != null) forward.setOnClickListener(v -> betViewPager.setCurrentItem(betViewPager.getCurrentItem() + 1));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered per view and unregistered in onDestroyView, so subscriber methods run only
        // while a view exists.
        NYBus.get().register(this);
        observeData(virtualViewModel);
        // Observers follow the view lifecycle: they stop after onDestroyView and are added again
        // for each new view.
        virtualViewModel.getEventTimer().observe(getViewLifecycleOwner(), time -> {
            if (nextEventTimerLbl != null) nextEventTimerLbl.setText(time);
            // The timetable rows show the same countdown as the label.
            palinsestoAdapter.updateTime(time);
        });
        // Only true acts; false or null leaves the bets as they are. Bets are disabled before the
        // subclass reacts in onEventExpired.
        virtualViewModel.getEventExpiration().observe(getViewLifecycleOwner(), expired -> {
            if (Boolean.TRUE.equals(expired)) {
                disableBets();
                onEventExpired();
            }
        });
        // Loading starts after every observer is attached, so the first results reach them.
        getSectionContent();
    }

    /** Keeps the bet-type tabs in step with the page the pager shows. */
    void syncScrollStatus(int position) {
        // The pager can have more pages than there are tabs; positions without a tab are ignored.
        if (tabLayout != null && position < tabLayout.getTabCount()) {
            tabLayout.setScrollPosition(position, 0f, true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isSectionActive = isVisibleToUser;
        // This can arrive before the view exists; then only the flag is stored, and onResume
        // starts the stream once there is a player.
        if (mStreamingView == null) return;
        if (isVisibleToUser) {
            mStreamingView.startStreaming();
            trackAdobePage();
        } else {
            mStreamingView.stopStreaming();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only when the visible hint is set does the page restart its stream and track the page
        // view; hidden pages stay stopped.
        if (getUserVisibleHint()) {
            isSectionActive = true;
            if (mStreamingView != null) {
                mStreamingView.startStreaming();
                trackAdobePage();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops whether or not the page is visible; onResume restarts it only for the visible
        // page.
        if (mStreamingView != null) mStreamingView.stopStreaming();
    }

    @Override
    public void onDestroyView() {
        NYBus.get().unregister(this);
        // Teardown runs before super.onDestroyView, while the view and the adapter are still in
        // place.
        virtualViewModel.resetTimer();
        virtualViewModel.resetSelectedTimer();
        if (mStreamingView != null) mStreamingView.stopStreaming();
        palinsestoAdapter.release();
        super.onDestroyView();
    }

    @Override
    public void onEventSelected(VirtualTimeTable event) {
        // Timetable taps pass true, so subclasses can tell them apart from changes they make
        // themselves.
        changePalinsestoEvent(event, true);
    }

    protected void openPalinsesto() {
        palinsestoList.setVisibility(View.VISIBLE);
        if (palinsestoArrow != null) palinsestoArrow.setImageResource(R.drawable.virtual_arrow_list_close_android);
    }

    protected void closePalinsesto() {
        // Guard lets subclasses call this before the list has been found.
        if (palinsestoList == null) return;
        palinsestoList.setVisibility(View.GONE);
        if (palinsestoArrow != null) palinsestoArrow.setImageResource(R.drawable.virtual_arrow_list_open_android);
    }

    /** The section could not be loaded: the bets are hidden and the alert says so. */
    protected void errorMode() {
        if (progressContainer != null) progressContainer.setVisibility(View.GONE);
        if (betViewPager != null) betViewPager.setVisibility(View.GONE);
        closedEventAlertTxt.setText(R.string.virtual_generic_error);
        closedEventAlertTxt.setVisibility(View.VISIBLE);
    }

    /** Shows the live badge while an event of the timetable is running (started less than eventDuration s ago). */
    protected void manageLiveBadge(List<VirtualTimeTable> timeTables) {
        if (liveBadge == null) return;
        boolean live = false;
        long now = System.currentTimeMillis();
        if (timeTables != null) {
            for (VirtualTimeTable t : timeTables) {
                // Half-open window: with eventDuration 120, an event starting at t is live from t
                // through t + 119999 ms but not at t + 120000. The 1000L makes the product a long,
                // so large durations do not overflow int.
                if (t.getEventData() <= now && now < t.getEventData() + eventDuration * 1000L) {
                    live = true;
                    break;
                }
            }
        }
        liveBadge.setVisibility(live ? View.VISIBLE : View.GONE);
    }

    protected boolean isEventExpired(long eventDate) {
        // Strictly after: at exactly eventDate the event does not count as expired.
        return System.currentTimeMillis() > eventDate;
    }

    /** Starts the countdown to the event's start; a new event to count down to can be bet on again. */
    protected void startTimeForEvent(long eventDate) {
        // Bets are re-enabled before the countdown starts, undoing disableBets from an earlier
        // expiration.
        enableBets();
        virtualViewModel.startTimer(eventDate);
    }

    /**
     * Separate timer for the event picked in the timetable, reset apart from the next-event
     * countdown in onDestroyView.
     */
    protected void startTimeForSelectedEvent(long eventDate) {
        virtualViewModel.startSelectedTimer(eventDate);
    }

    @Override
    public void onVirtualOddSelected(VirtualOdd virtualOdd) {
        // The pick is stored in the channel view model, which isVirtualOddSelected reads back.
        virtualViewModel.selectedOutcome(virtualOdd);
        // the home's native betslip shows the bets of every channel
        if (getParentFragment() instanceof VirtualHomeFragment) {
            VirtualBetslipFragment betslip = ((VirtualHomeFragment) getParentFragment()).getInspiredBetslipFragment();
            // Refreshes only when hosted by VirtualHomeFragment with an inspired betslip present;
            // otherwise only the view model changes.
            if (betslip != null) betslip.onBetslipChanged();
        }
    }

    @Override
    public boolean isVirtualOddSelected(VirtualOdd virtualOdd) {
        return virtualViewModel.isVirtualOddSelected(virtualOdd);
    }

    @Override
    public boolean isSessionOddSelected(int eventId, int marketId, int outcomeId) {
        // Session odds are never reported as selected here.
        return false;
    }
}
