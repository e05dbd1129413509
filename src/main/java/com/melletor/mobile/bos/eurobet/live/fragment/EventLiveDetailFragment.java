/*
 * Shows the detail screen for one live event: a game list filtered by category tabs, a header that
 * flips between a live-score widget, an ExoPlayer stream and a web-page stream, and a checkbox
 * that saves the event as preferred. Data arrives as a ResponseGamesAndGroupsByEventLiveWrapper,
 * first from the constructor and then through propertyChange events fired by the
 * ScheduledExecutor. Each successful response goes through checkEventGameResponse, which copies
 * the response into fields, refreshes the tabs and list, and rebuilds the header through
 * handleLiveScore, handleStreaming and addLiveHeader. The streaming provider, stream URL and API
 * URL are kept in fields, so later button clicks and async task results, which also come back
 * through propertyChange, can act on them. The scheduler and broadcast receiver run between
 * onResume and onPause.
 */
package com.melletor.mobile.bos.eurobet.live.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akamai.mpulse.android.MPulse;
import com.mibetia.android.sport.core.prematch.model.LayoutModel;
import com.mibetia.android.sport.outcomes.utils.OutcomeOddHistoryManager;
import com.mobile.gvc.android.resources.util.ScreenUtils;
import com.mobile.gvc.android.resources.widget.betradar.BetRadarView;
import com.mobile.gvc.android.resources.widget.view.HeaderListView;
import com.mobile.gvc.android.streaming.StreamingView;
import com.mobile.gvc.android.streaming.exoplayer.ExoPlayerStreaming;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.live.adapter.EventLive;
import com.melletor.mgp.bpt.dto.live.adapter.response.ResponseGamesByEventLive;
import com.melletor.mgp.bpt.dto.program.Category;
import com.melletor.mgp.bpt.dto.streaming.ResponseIMGStreamingUrls;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.antepost.AntepostRecyclerBin;
import com.melletor.mobile.bos.eurobet.async.IMGStreamingAPIProviderTask;
import com.melletor.mobile.bos.eurobet.async.PerformStreamingAPIProviderTask;
import com.melletor.mobile.bos.eurobet.live.LiveManager;
import com.melletor.mobile.bos.eurobet.live.adapter.CategoryTabAdapter;
import com.melletor.mobile.bos.eurobet.live.adapter.GamesByEventLiveAdapter;
import com.melletor.mobile.bos.eurobet.live.adapter.RapidBetAdapter;
import com.melletor.mobile.bos.eurobet.live.metric.RapidBetResponse;
import com.melletor.mobile.bos.eurobet.live.metric.ResponseGamesAndGroupsByEventLiveWrapper;
import com.melletor.mobile.bos.eurobet.live.ui.LiveActivity;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager;
import com.melletor.mobile.bos.eurobet.util.BosBetslipLimitConfig;
import com.melletor.mobile.bos.eurobet.util.BosConstants;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.FastbetUtil;
import com.melletor.mobile.bos.eurobet.util.PipView;
import com.melletor.mobile.bos.eurobet.util.ScheduledExecutor;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.dto.PreferredDataLiveGame;
import com.melletor.mobile.bos.eurobet.util.dto.PreferredEvent;
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialogManager;
import com.melletor.mobile.bos.eurobet.util.view.FastbetLayout;
import com.melletor.mobile.bos.eurobet.util.widget.LiveRapidFireButtonsStrip;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt injection entry point. The many listener interfaces make this fragment the single callback
 * target for the adapters, the PiP view, the fastbet layout, the rapid strip, the preferred
 * checkbox, the category tabs, the streaming view, and the property-change events from the
 * scheduler and the async streaming tasks.
 */
@AndroidEntryPoint
public class EventLiveDetailFragment extends Hilt_EventLiveDetailFragment implements View.OnClickListener,
        StreamingView.StreamingInterface, PropertyChangeListener, PipView.Listener, FastbetLayout.FastbetListener,
        LiveRapidFireButtonsStrip.Listener, PreferredDataLiveGame.Listener, CompoundButton.OnCheckedChangeListener,
        CategoryTabAdapter.CategorySelection {

    private static final String TAG = "LiveEventDetail";


    /**
     * Gates the choice of the initial header page in addLiveHeader. It is set true in
     * initLiveHeader and cleared after the first successful response rendered while visible, so
     * later scheduled refreshes never move the page the user picked.
     */
    private boolean accessFirstTimeIntoDetail = true;

    /**
     * Latest successful response. If it is null at onResume, as when the framework rebuilds the
     * fragment through the no-argument constructor, the fragment leaves the detail screen instead
     * of rendering.
     */
    ResponseGamesAndGroupsByEventLiveWrapper responseGamesByEventLive;

    private ImageButton liveDetailBetradarButton;
    private ImageButton liveDetailStreamingButton;
    private ViewFlipper mVfLiveHeader;
    private ExoPlayerStreaming mStreamingView;
    private LinearLayout mLiveScoreContainer;
    private BroadcastReceiver mLiveBroadcastReceiver;
    /**
     * Null means no usable stream URL. startHandleStreamingUrl raises the not-available error only
     * while this is null, and startPerformStreaming uses it as the base of the web-stream request.
     */
    private String mLastStreamingUrlFromResponse;
    /**
     * Compared with isIMGProvider and isPERFORMProvider. The default 0 matches neither, so until a
     * provider is stored the IMG and PERFORM branches stay off.
     */
    private int mLastStreamingProviderFromResponse;
    private BetRadarView mBetRadarView;

    /**
     * games, rapidBetResponse and eventLive are refilled from every accepted response in
     * checkEventGameResponse, and updateCategoryGamesAdapter reads them. They stay null until the
     * first accepted response.
     */
    private List<Game> games;
    private RapidBetResponse rapidBetResponse;
    private EventLive eventLive;

    /**
     * Two list adapters share gameListView. updateCategoryGamesAdapter and the rapid strip
     * callbacks swap which one is wrapped.
     */
    private GamesByEventLiveAdapter detailLiveAdapter;
    private RapidBetAdapter detailRapidBetAdapter;
    private HeaderListView gameListView;

    private WebView performWebView;
    private ViewGroup mLiveDetailHeader;

    private ViewGroup preferredEmptyView;
    private ViewGroup betEmptyView;

    private LiveRapidFireButtonsStrip mLiveRapidButtonsStrip;
    /**
     * Takes the values LIVE_RAPID_STRIP_NOT_INITIALIZED, LIVE_RAPID_STRIP_LIVE or
     * LIVE_RAPID_STRIP_RAPID, which are written by the rapid strip callbacks.
     */
    private int liveRapidState = LIVE_RAPID_STRIP_NOT_INITIALIZED;
    public static final int CATEGORY_PREF_TAB_POS = 0;
    public static final int CATEGORY_RAPID_TAB_POS = 1;

    private PipView pipView;
    Handler handler;

    /**
     * Created in onCreateView with this fragment as listener. Its results come back through
     * propertyChange under the name scheduledResponseGamesByEventLIVE.
     */
    private ScheduledExecutor scheduledExecutor;
    private LiveManager liveManager;
    private CheckBox liveDetailPreferiticheckBox;
    private ViewGroup eventDetailProgressContainer;

    /**
     * Maps a category id to the layout models shown for that tab. A missing key is treated as an
     * empty category.
     */
    private Map<Integer, List<LayoutModel>> categoryGameMap;
    private RecyclerView rvCategoryTabLayout;
    private CategoryTabAdapter categoryTabAdapter;
    /**
     * Codes for what mLiveScoreContainer holds. The widget codes are stored as the tag of its
     * first child and read back by liveScoreContained. The EMPTY code is never a tag and is
     * returned only for an empty container.
     */
    private static final int LIVE_SCORE_EMPTY = 0;
    private static final int LIVE_SCORE_DEFAULT_WIDGET = 1;
    private static final int LIVE_SCORE_BETRADAR = 2;
    private static final int LIVE_RAPID_STRIP_NOT_INITIALIZED = -1;
    private static final int LIVE_RAPID_STRIP_LIVE = 1;
    private static final int LIVE_RAPID_STRIP_RAPID = 2;

    /**
     * Child indices in mVfLiveHeader. initLiveHeader adds the pages in exactly this order, so
     * these indices and the insertion order must stay in step.
     */
    private static final int VIEWFLIPPER_STREAMING_POSITION = 0;
    private static final int VIEWFLIPPER_LIVESCORE_POSITION = 1;
    private static final int VIEWFLIPPER_STREAMING_PERFORM_POSITION = 2;

    /**
     * Becomes true only after the PERFORM API task reports success, and is reset in init and
     * onPause. After each pause, the web stream therefore needs a fresh API round trip before it
     * loads.
     */
    private boolean userEnabledPerform;

    private ImageButton momentumButton;


    /**
     * Endpoint handed to both the IMG and the PERFORM provider tasks, stored from the response by
     * setLastSteamingProviderInfo.
     */
    private String mLastStreamingAPIUrlFromResponse;

    /**
     * Ids for the activity-managed dialogs. Every showProgressDialog call with one of these ids is
     * matched by a closeProgressDialog call with the same id when the result arrives.
     */
    public static final int GET_API_PROVIDER_URL_DIALOG = 200;
    private static final int SHOW_LOAD_DIALOG = 100;
    public static final int STREAMING_CONFIGURATION_DIALOG = 300;

    /**
     * Pixel height of the web-stream page: 73% of the screen width, set in addPerformWebView and
     * converted to density-independent units in startPerformStreaming.
     */
    private int performHeightViewSize;

    public static Fragment createInstance(ResponseGamesAndGroupsByEventLiveWrapper responseGamesByEventLive) {
        return new EventLiveDetailFragment(responseGamesByEventLive);
    }

    /**
     * The Handler is bound to the looper of the thread that constructs the fragment. onResume uses
     * it to post exitFromDetail.
     */
    public EventLiveDetailFragment() {
        this.handler = new Handler();
        liveManager = LiveManager.getInstance();
    }

    /**
     * The wrapper is kept only in a field, not in the fragment arguments, so it does not survive a
     * framework re-creation through the no-argument constructor.
     */
    public EventLiveDetailFragment(ResponseGamesAndGroupsByEventLiveWrapper event) {
        this();
        this.responseGamesByEventLive = event;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One receiver instance per onCreate. It is registered in onResume and unregistered in
        // onPause, so broadcasts are handled only while the fragment is resumed.
        mLiveBroadcastReceiver = new LiveBroadcastReceiver();

        // Labels later performance-monitoring measurements with the live detail view group.
        MPulse.sharedInstance().setViewGroup("LIVE DETAIL");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.event_live_detail_fragment_layout, container, false);

        gameListView = view.findViewById(R.id.gamesListView);
        liveDetailBetradarButton = view.findViewById(R.id.liveDetailBetradarButton);
        momentumButton = view.findViewById(R.id.momentum);
        liveDetailStreamingButton = view.findViewById(R.id.liveDetailStreamingButton);
        eventDetailProgressContainer = view.findViewById(R.id.eventDetailProgressContainer);

        liveDetailBetradarButton.setOnClickListener(this);
        liveDetailStreamingButton.setOnClickListener(this);
        momentumButton.setOnClickListener(this);

        rvCategoryTabLayout = view.findViewById(R.id.rv_tabLayout);
        // Horizontal tab strip. CategoryTabAdapter reports tab taps back through
        // onCategorySelected.
        rvCategoryTabLayout.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        categoryTabAdapter = new CategoryTabAdapter(getContext(), this);
        rvCategoryTabLayout.setAdapter(categoryTabAdapter);

        // These three views live in the list's header view, not in the fragment layout, so they
        // scroll with the list.
        ViewGroup listHeaderView = (ViewGroup) gameListView.getHeaderView().findViewById(R.id.listHeaderView);
        preferredEmptyView = (ViewGroup) gameListView.getHeaderView().findViewById(R.id.preferredEmptyView);
        betEmptyView = (ViewGroup) gameListView.getHeaderView().findViewById(R.id.betEmptyView);

        // Needs gameListView already bound, because it looks up the header container inside the
        // list header.
        initLiveHeader(view);

        pipView = view.findViewById(R.id.livePipView);
        // Links the picture-in-picture view to the list and its header so it can follow header
        // scrolling. swipedOut is its callback.
        pipView.attachList(gameListView, listHeaderView);
        pipView.setListener(this);
        pipView.enableDragging(true);

        detailRapidBetAdapter = new RapidBetAdapter(getActivity());
        detailLiveAdapter = new GamesByEventLiveAdapter(getActivity(), this);
        // Created after the adapters but before any response is processed. init and onResume both
        // start it.
        scheduledExecutor = new ScheduledExecutor(this);

        // The footer is added before setAdapter. ListView then wraps the adapter in a
        // HeaderViewListAdapter, which is the cast that updateCategoryGamesAdapter relies on.
        View footerView = getLayoutInflater().inflate(R.layout.list_live_event_detail_space_footer, gameListView, false);
        gameListView.addFooterView(footerView);
        gameListView.setAdapter(detailLiveAdapter);

        liveDetailPreferiticheckBox = view.findViewById(R.id.liveDetailPreferiticheckBox);
        return view;
    }



    @Override
    public void onPause() {
        super.onPause();
        // Stopping the stream and resetting the URL lets setupStreamingView, which acts only when
        // the player has no URL, set the stream up again after resume.
        if (mStreamingView != null) {
            mStreamingView.stopStreaming();
            mStreamingView.resetURL();
        }

        stopDetailScheduler();
        // Clearing this forces the PERFORM API task to run again before the web stream reloads.
        setUserEnabledPerform(false);

        // Blanks the web page so the web-stream audio and video stop while the screen is paused.
        resetPerformWebView();

        // Pairs with the registration in onResume.
        getActivity().unregisterReceiver(mLiveBroadcastReceiver);

    }

    @Override
    public void onResume() {
       super.onResume();
       registerLiveBroadcastReceiver();

       // When there is no response, as after a re-creation without data, the exit is posted so
       // that it runs after onResume returns.
       if (responseGamesByEventLive != null) {
           startSchedulerOnLastEventSelected();
           setupSectionHeader();

           // The PERFORM page was blanked in onPause, so the header is moved back to live score,
           // choosing momentum when a BetRadar URL exists.
           if (isPERFORMProvider(mLastStreamingProviderFromResponse)){
               switchToLiveScore(isBetRadarAvailable());
           }

           detailLiveAdapter.notifyDataSetChanged();
       } else {
           handler.post(() -> exitFromDetail());
       }

        // Refreshes the shared fastbet layout state each time the screen resumes.
        FastbetLayout.Manager.getInstance().refresh();
    }

    /**
     * Builds the activity title from the team names. Example: team1names {"alfa"} and team2names
     * {" beta "} give "ALFA - BETA". With two names per side the result is "A / B - C / D". Any
     * missing entry becomes "" through getTeamArrayElement, and the final string goes through
     * Util.capitalize. Without team names, the capitalised event description is used.
     */
    private void setupSectionHeader() {
        String headerTritle = "";
        LiveActivity liveActivity = (LiveActivity) getActivity();

        if (responseGamesByEventLive.getEventLive().getTeam1names() == null
                || responseGamesByEventLive.getEventLive().getTeam1names().length == 0) {
            headerTritle = Util.capitalize(responseGamesByEventLive.getEventLive().getEventDescription(), false);
        } else {
            String[] team1names = responseGamesByEventLive.getEventLive().getTeam1names();
            String[] team2names = responseGamesByEventLive.getEventLive().getTeam2names();

            if (team1names.length == 1) {
                headerTritle = getTeamArrayElement(team1names, 0) + " - " + getTeamArrayElement(team2names, 0);
            } else {
                headerTritle = getTeamArrayElement(team1names, 0) + " / " + getTeamArrayElement(team1names, 1);
                headerTritle += " - " + getTeamArrayElement(team2names, 0) + " / " + getTeamArrayElement(team2names,1);
            }

            headerTritle = Util.capitalize(headerTritle, true);
        }

        // The cast yields null when the fragment is detached, and in that case the title is
        // skipped.
        if (liveActivity != null) {
            liveActivity.setupHeaderFromDetail(headerTritle, null);
        }

    }

    /**
     * These action strings must match the ones the app broadcasts. RECEIVER_NOT_EXPORTED keeps
     * other apps from delivering them to this receiver.
     */
    private void registerLiveBroadcastReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("back_to_home_live_intent");
        intentFilter.addAction("login.success.action");
        intentFilter.addAction("logout.success.action");
        intentFilter.addAction("remote.bet.selected.action");
        getActivity().registerReceiver(mLiveBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void startSchedulerOnLastEventSelected() {
        if (responseGamesByEventLive != null) {
            // Starts an immediate poll for this event's program and event codes. The results
            // return through propertyChange.
            startScheduler(responseGamesByEventLive.getEventLive().getProgramCode(), responseGamesByEventLive.getEventLive().getEventCode());
        }
    }

    private void startScheduler(int programCode, int eventCode) {
        scheduledExecutor.scheduleStartForLiveEventNow(programCode, eventCode);
    }

    private void stopDetailScheduler() {
        scheduledExecutor.stopScheduler();
    }

    /**
     * The BetRadar and momentum buttons act only when a live-score widget is present. The toast
     * warns that the BetRadar preference is off, even though the switch still happens.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.liveDetailBetradarButton:
                if (isLiveScoreConfigurated()) {
                    switchToLiveScore(false);
                    if (!isBetradarEnabled()) {
                        Util.showToast(getString(R.string.betradar_not_enabled),getContext());
                    }
                }
                break;
            case R.id.liveDetailStreamingButton:
                // handleStreamingError stores its message in the button tag. A non-empty tag means
                // streaming is blocked: logged-out users are sent to login, and everyone else sees
                // the stored message.
                String textError = (String) liveDetailStreamingButton.getTag();
                if (textError != null && textError.length() > 0) {
                    if (!AuthenticationManager.getInstance().isAuthenticated()) {
                        AuthenticationManager.getInstance().startLogin();
                    } else {
                        Util.showToast(textError,getContext());
                    }
                } else {
                    // PERFORM is always allowed. IMG needs either the external-configuration
                    // state, where the user taps play to fetch URLs, or a player that is already
                    // ready.
                    if (isPERFORMProvider(mLastStreamingProviderFromResponse)
                            || mStreamingView.isExternalConfigurationState() || isStreamingConfigurated()) {
                        switchToStreaming();
                    } else {
                        Util.showToast(getString(R.string.error_label),getContext());
                    }
                }
                break;
            case R.id.momentum:
                if (isLiveScoreConfigurated()) {
                    // The PiP view is synced here before switching, because momentum can be
                    // selected while the header already shows live score.
                    pipView.syncViewStatus();

                    switchToLiveScore(true);
                    if (!isBetradarEnabled()) {
                        Util.showToast(getString(R.string.betradar_not_enabled),getContext());
                    }
                }
                break;
        }
    }

    /**
     * True only when the player exists and reports ready. Both conditions are needed because
     * mStreamingView is nulled in onDestroyView.
     */
    private boolean isStreamingConfigurated() {
        return mStreamingView != null && mStreamingView.isReady();
    }

    private void setUserEnabledPerform(boolean userEnabledPerform) {
        this.userEnabledPerform = userEnabledPerform;
    }

    /**
     * The PiP view is synced only when the header leaves a non-streaming page. For PERFORM, the
     * page is flipped at once and loads either directly or after the API task confirms access.
     */
    private void switchToStreaming() {
        if (!isLiveHeaderOnStreamingPage()){
            pipView.syncViewStatus();
        }
        if (isPERFORMProvider(mLastStreamingProviderFromResponse)) {
            if (userEnabledPerform) {
                startPerformStreaming();
            } else {
                addUserPerformTask();
            }
            mVfLiveHeader.setDisplayedChild(VIEWFLIPPER_STREAMING_PERFORM_POSITION);
        } else {
            mVfLiveHeader.setDisplayedChild(VIEWFLIPPER_STREAMING_POSITION);
        }

        liveDetailStreamingButton.setSelected(true);
        liveDetailBetradarButton.setSelected(false);
        momentumButton.setSelected(false);
    }

    /**
     * Converts pixels to density-independent units for the web player. Example: width 1080 px at
     * density 3.0 gives 360, and height (int)(1080*0.73)=788 px gives round(262.67)=263, so
     * "&Mode=mini&width=360&height=263" is appended. The '&' extends whatever query the stored URL
     * already has.
     */
    private void startPerformStreaming() {
        final  int width = Math.round((float) ScreenUtils.getScreenWidth(getContext()) / getResources().getDisplayMetrics().density);
        final  int height = Math.round((float) performHeightViewSize / getResources().getDisplayMetrics().density);
        String url = this.mLastStreamingUrlFromResponse + "&Mode=mini&width=" + width +"&height=" +height;
        performWebView.loadUrl(url);
    }

    /**
     * Read from the default shared preferences through the application context. It counts as
     * enabled when the key was never written.
     */
    private boolean isBetradarEnabled() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BosApplicationStartupManager.context);
        return prefs.getBoolean(getString(R.string.pref_key_enable_betradar), true);
    }

    /**
     * Always blanks the web page and shows the live-score page, then stops only the active
     * provider's playback. The momentum flag chooses the BetRadarView mode and which button is
     * highlighted. Without a BetRadarView, only the button states change.
     */
    private void switchToLiveScore(boolean isMomentum) {
        if (!isLiveHeaderOnLiveScore()){
            pipView.syncViewStatus();
        }
        resetPerformWebView();
        mVfLiveHeader.setDisplayedChild(VIEWFLIPPER_LIVESCORE_POSITION);

        if (isPERFORMProvider(mLastStreamingProviderFromResponse)) {
            performWebView.stopLoading();
            // Clearing the cache with true also removes disk-cached files, so the next web-stream
            // load fetches fresh content.
            performWebView.clearCache(true);
        } else {
            // For any provider other than PERFORM, the ExoPlayer view is stopped. The view must
            // still exist here.
            mStreamingView.stopStreaming();
        }

        liveDetailStreamingButton.setSelected(false);
        if (isMomentum) {
            if (mBetRadarView != null) {
                mBetRadarView.switchToMomentum();
            } 
            momentumButton.setSelected(true);
            liveDetailBetradarButton.setSelected(false);
        } else {
            if (mBetRadarView != null) {
                mBetRadarView.switchToBetradar();
            }
            liveDetailBetradarButton.setSelected(true);
            momentumButton.setSelected(false);
        }
    }

    /**
     * Loading this javascript: URL replaces the page with an empty document, which halts its media
     * while keeping the WebView for reuse.
     */
    private void resetPerformWebView() {
        if (performWebView != null) {
            performWebView.loadUrl("javascript:document.open();document.close();");
        }
    }

    /**
     * The spinner opened here is closed in the PERFORM_STREAMING_API_PROVIDER_TASK branch of
     * propertyChange, where the task result also decides userEnabledPerform.
     */
    private void addUserPerformTask() {
        showProgressDialog(STREAMING_CONFIGURATION_DIALOG);
        Util.executeVoidParamsTask(new PerformStreamingAPIProviderTask(mLastStreamingAPIUrlFromResponse, this));

    }

    /**
     * Builds the three flipper pages in index order and leaves the header hidden until
     * addLiveHeader picks a configured page. The stream height is the screen width divided by
     * BosConstants.STREAMING_VIDEO_RATIO.
     */
    private void initLiveHeader(View view) {
        mLiveDetailHeader = gameListView.getHeaderView().findViewById(R.id.listHeaderView);
        mLiveDetailHeader.setVisibility(View.GONE);
        accessFirstTimeIntoDetail = true;
        mVfLiveHeader = view.findViewById(R.id.live_header_viewflipper);
        mStreamingView = new ExoPlayerStreaming(getContext());
        mStreamingView.setStreamingInterface(this);

        FrameLayout.LayoutParams streamingParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int)(ScreenUtils.getScreenWidth(getContext()) / BosConstants.STREAMING_VIDEO_RATIO));
        mStreamingView.setLayoutParams(streamingParams);

        mLiveScoreContainer = new LinearLayout(getContext());
        FrameLayout.LayoutParams liveScoreParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mLiveScoreContainer.setLayoutParams(liveScoreParams);
        mLiveScoreContainer.setOrientation(LinearLayout.VERTICAL);

        // Clears any children, such as ones inflated from layout, so the added pages land at
        // indices 0 and 1.
        mVfLiveHeader.removeAllViews();
        mVfLiveHeader.addView(mStreamingView, VIEWFLIPPER_STREAMING_POSITION);
        mVfLiveHeader.addView(mLiveScoreContainer, VIEWFLIPPER_LIVESCORE_POSITION);

        // Must run after the first two pages are added, so that the web view takes index 2.
        addPerformWebView(mVfLiveHeader);

        mVfLiveHeader.setDisplayedChild(VIEWFLIPPER_LIVESCORE_POSITION);
    }

    /**
     * JavaScript and DOM storage are enabled for the web player, and autoplay without a user
     * gesture lets the stream start as soon as the page loads. Example: a 1080 px wide screen
     * gives a height of (int)(1080*0.73) = 788 px.
     */
    private void addPerformWebView(ViewFlipper viewFlipper) {
        performWebView = new WebView(getContext());

        if (performWebView.getSettings() != null){
            performWebView.getSettings().setJavaScriptEnabled(true);
            performWebView.getSettings().setDomStorageEnabled(true);
            performWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        performHeightViewSize = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.73);
        FrameLayout.LayoutParams performParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, performHeightViewSize);
        performWebView.setLayoutParams(performParams);

        viewFlipper.addView(performWebView, VIEWFLIPPER_STREAMING_PERFORM_POSITION);
    }

    /**
     * True once any widget, default or BetRadar, is in the live-score container.
     */
    private boolean isLiveScoreConfigurated() {
        return mLiveScoreContainer != null && mLiveScoreContainer.getChildCount() > 0;
    }

    /**
     * init starts polling and syncs the checkbox. The first render from the constructor data runs
     * 450 ms later on the list's queue, then hides the progress overlay. That render takes effect
     * only if isVisible() is true at that moment.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        gameListView.postDelayed(() ->  {
            onScheduledResponseGamesByEventLive(responseGamesByEventLive);
            eventDetailProgressContainer.setVisibility(View.GONE);
        },450);

    }

    /**
     * Called by the streaming view when the user taps play in the external-configuration state.
     * The IMG stream URLs are fetched asynchronously and handled in propertyChange under
     * IMG_STREAMING_API_PROVIDER_TASK.
     */
    @Override
    public void playForConfigurationClicked() {
        if (mLastStreamingAPIUrlFromResponse != null) {
            showProgressDialog(GET_API_PROVIDER_URL_DIALOG);
            Util.executeVoidParamsTask(new IMGStreamingAPIProviderTask(mLastStreamingAPIUrlFromResponse, this));
        } else {
            Util.showToast(getString(R.string.live_streaming_generic_error),getContext());
        }
    }

    /**
     * Uses the activity's managed dialogs, so getActivity() must be non-null when this is called.
     */
    private void showProgressDialog(int showDialogID) {
        getActivity().showDialog(showDialogID);
    }

    /**
     * Dispatches on the property name among three sources: scheduled event data, the IMG URL task
     * and the PERFORM access task. Each branch casts getNewValue() to the type its sender puts
     * there.
     */
    @Override
    public void propertyChange(PropertyChangeEvent event) {
        String propertyName = event.getPropertyName();
        if ("scheduledResponseGamesByEventLIVE".equals(propertyName)) {
            ResponseGamesAndGroupsByEventLiveWrapper response = (ResponseGamesAndGroupsByEventLiveWrapper) event.getNewValue();
            // Responses without an event are dropped without rendering and without notifying the
            // dialog.
            if (response.getEventLive() != null) {
                onScheduledResponseGamesByEventLive(response);
                /**
                 * Avvisa il dialog che una chiamata è avvenuta.
                 */
                PropertyChangeListener liveDialog = LiveDialogManager.getDialogManager().getDialog();
                if (liveDialog != null) {
                    liveDialog.propertyChange(event);
                }
            }
        } else if ("IMG_STREAMING_API_PROVIDER_TASK".equals(propertyName)) {
            // The spinner is closed before the provider check, so it never stays open even when
            // the result is ignored.
            closeProgressDialog(GET_API_PROVIDER_URL_DIALOG);

            // The provider may have changed since the request was made. An IMG result is ignored
            // unless the current provider is still IMG.
            if (!isIMGProvider(mLastStreamingProviderFromResponse)) {
                return;
            }

            ResponseIMGStreamingUrls response = (ResponseIMGStreamingUrls) event.getNewValue();

            if (response.getCode() == Response.CODE_SUCCESS) {
                // Passing true stores the HLS URL and sets up the player, then autoPlay starts
                // playback.
                startHandleStreamingUrl(response.getStream().getHlsUrl(), true);
                mStreamingView.autoPlay();
            } else {
                Util.showToast(getString(R.string.live_streaming_generic_error),getContext());
            }
        } else if ("PERFORM_STREAMING_API_PROVIDER_TASK".equals(propertyName)) {
            closeProgressDialog(STREAMING_CONFIGURATION_DIALOG);

            String response = (String) event.getNewValue();

            // Success is detected by the substring "success" appearing anywhere in the returned
            // text. Anything else clears userEnabledPerform and shows the generic error.
            if (response.contains("success")) {
                setUserEnabledPerform(true);
                startPerformStreaming();
            } else {
                setUserEnabledPerform(false);
                Util.showToast(getString(R.string.live_streaming_generic_error),getContext());
            }
        }
    }

    private void closeProgressDialog(int removeDialogID) {
        getActivity().removeDialog(removeDialogID);
    }

    /**
     * The listener is removed before setChecked, so restoring the saved state does not call
     * onCheckedChanged and save or delete the preferred event again.
     */
    private void init() {
        startSchedulerOnLastEventSelected();

        liveDetailPreferiticheckBox.setOnCheckedChangeListener(null);
        if (BosUtil.isPreferred(liveManager.getEventLiveSelected())) {
            liveDetailPreferiticheckBox.setChecked(true);
        } else {
            liveDetailPreferiticheckBox.setChecked(false);
        }
        liveDetailPreferiticheckBox.setOnCheckedChangeListener(this);

        setUserEnabledPerform(false);
    }


    /**
     * A null or failed response closes the load dialog and shows a toast. A successful one is
     * rendered only while visible. Otherwise it is dropped and accessFirstTimeIntoDetail stays
     * true, so the first visible response still picks the header page.
     */
    private void onScheduledResponseGamesByEventLive(ResponseGamesAndGroupsByEventLiveWrapper response) {
        if (response == null || response.getCode() != Response.CODE_SUCCESS) {
            closeProgressDialog(SHOW_LOAD_DIALOG);
            Toast.makeText(getContext(), getString(R.string.live_update_event_error), Toast.LENGTH_SHORT).show();

        } else {
            if (isVisible()) {
                checkEventGameResponse(response);
                accessFirstTimeIntoDetail = false;
            }
        }
    }


    /**
     * Nothing is done if the fragment never had initial data. An accepted response replaces all
     * cached fields before the tabs and header are rebuilt, because both read those fields.
     */
    private void checkEventGameResponse(ResponseGamesAndGroupsByEventLiveWrapper response) {
        if (responseGamesByEventLive == null) {
            return;
        }

        if (response.getCode() != Response.CODE_SUCCESS || response.getEventLive() == null) {
            Util.showAlertDialog(getContext(), getResources().getString(R.string.attenzione_label), getResources().getString(R.string.msg_NoGamesByEvent));
        } else {
            responseGamesByEventLive = response;
            games = responseGamesByEventLive.getGameList();
            rapidBetResponse = responseGamesByEventLive.getRapidBetResponse();
            eventLive = responseGamesByEventLive.getEventLive();
            categoryGameMap = responseGamesByEventLive.getCategoryGamePsqfMap();

            // Passes a fresh ArrayList so that later changes inside the adapter do not touch the
            // response's list.
            refreshCategories(new ArrayList<>(responseGamesByEventLive.getCategoryList()));

            handleLiveHeader();
        }
        // Reached on both the alert branch and the success branch, so the load dialog closes
        // either way.
        closeProgressDialog(SHOW_LOAD_DIALOG);
    }

    /**
     * A category requested from outside through LiveManager wins once: it is cleared before the
     * search, then selected and scrolled to if present. Example: ids [5, 9, 12] with request 9
     * give position 1 and return 9. A request of 40 falls back to the first id when nothing is
     * selected yet, or else to the last selected id. The list must not be empty.
     */
    private int getCategoryId(List<Category> categories) {
        int categoryId = LiveManager.getInstance().getCategoryId();

        if (categoryId != LiveManager.NO_CATEGORY_SELECTED) {
            LiveManager.getInstance().resetLoadFromOutside();
            int position = -1;
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).getCategoryId() == categoryId) {
                    position = i;
                    break;
                }
            }

            if (position != -1) {
                categoryTabAdapter.selectCategory(categoryId);
                rvCategoryTabLayout.scrollToPosition(position);
                return categoryId;
            }
        }

        return categoryTabAdapter.noCategorySelected() ? categories.get(0).getCategoryId() : categoryTabAdapter.getLastSelectedCategoryId();
    }

    private void refreshCategories(List<Category> categories){
        // Computed before the tabs update so the adapter knows whether rapid-bet games exist in
        // this response.
        boolean hasRapidFireData = rapidBetResponse.getRapidBetGames() != null && !rapidBetResponse.getRapidBetGames().isEmpty();
        if (categories.size() > 0) {
            this.categoryTabAdapter.update(categories, hasRapidFireData);

            int categoryId = getCategoryId(categories);

            rvCategoryTabLayout.setVisibility(View.VISIBLE);

            updateCategoryGamesAdapter(categoryId);
        } else {
            // Without categories, the tab strip is hidden and the list uses whatever id the
            // adapter keeps after resetLastCategory.
            categoryTabAdapter.resetLastCategory();
            rvCategoryTabLayout.setVisibility(View.GONE);

            updateCategoryGamesAdapter(categoryTabAdapter.getLastSelectedCategoryId());
        }
    }

    @Override
    public void onCategorySelected(Category category) {
        updateCategoryGamesAdapter(category.getCategoryId());
    }

    /**
     * The wrapped adapter is replaced only when its type differs, so a normal refresh keeps the
     * list's adapter and only updates its data. The preferred path leaves the empty views to the
     * preferredGameSize callback. Other categories show betEmptyView when the map has no games for
     * the id. The rapid path leaves the adapter's previous data in place when the response has no
     * rapid games.
     */
    private void updateCategoryGamesAdapter(int categoryId) {
        HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) gameListView.getAdapter();
        // -20 is the preferred category, -30 the rapid bet category
        boolean isPreferred = categoryId == -20;

        if (categoryId != -30) {
            if (!(headerViewListAdapter.getWrappedAdapter() instanceof GamesByEventLiveAdapter)) {
                gameListView.setAdapter(detailLiveAdapter);
            }

            // Full game data is set before every filter, because both the preferred path and the
            // category path filter from it.
            detailLiveAdapter.setData(games, eventLive);

            if (isPreferred) {
                detailLiveAdapter.updatePreferredGames();
            } else {
                List<LayoutModel> games = categoryGameMap.get(categoryId);
                detailLiveAdapter.updateCategoryGames(games);

                if (games == null || games.size() == 0) {
                    betEmptyView.setVisibility(View.VISIBLE);
                }else {
                    betEmptyView.setVisibility(View.GONE);
                }
                preferredEmptyView.setVisibility(View.GONE);
            }
        } else { //rapid bet category
            if (!(headerViewListAdapter.getWrappedAdapter() instanceof RapidBetAdapter)) {
                gameListView.setAdapter(detailRapidBetAdapter);
            }

            boolean hasData = rapidBetResponse.getRapidBetGames() != null && !rapidBetResponse.getRapidBetGames().isEmpty();

            if (hasData) {
                detailRapidBetAdapter.update(rapidBetResponse);
                betEmptyView.setVisibility(View.GONE);
            } else {
                betEmptyView.setVisibility(View.VISIBLE);
            }
            preferredEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void swipedOut() {
        pipView.syncViewStatus();

        switchToLiveScore(isBetRadarAvailable());
    }

    /**
     * Any failure, such as a null array, an index out of range or a null entry, yields "" instead
     * of an exception. Example: {" rossi "} at index 0 gives "ROSSI", and at index 1 gives "".
     */
    private String getTeamArrayElement(String[] team, int i) {
        try{
            return team[i].trim().toUpperCase();
        } catch(Exception e) {
            return "";
        }
    }

    /**
     * The page is chosen only on first entry: live score wins over streaming, and streaming is
     * chosen only when the player is ready. The header becomes visible only when a page was
     * chosen. Button visibility is recomputed on every response: the BetRadar button is always
     * shown, momentum needs a BetRadar URL, and streaming follows provider availability.
     */
    private void addLiveHeader(boolean liveScoreContained, boolean isStreamingConfigurated, boolean isStreamingAvailable, boolean isBetRadarAvailable) {

        if (gameListView != null && accessFirstTimeIntoDetail) {
            boolean isConfigurated = false;
            if (liveScoreContained) {
                isConfigurated = true;
                switchToLiveScore(isBetRadarAvailable);
            } else if (!isStreamingConfigurated) {
                isConfigurated = false;
            } else {
                isConfigurated = true;
                switchToStreaming();
            }

            if (isConfigurated) {
                mLiveDetailHeader.setVisibility(View.VISIBLE);
            }
        }

        if (isStreamingAvailable) {
            if (isBetRadarAvailable) {
                setVisibleMomentum(true);
                setVisibleStreaming(true);
                setVisibleBetradar(true);
            } else {
                setVisibleMomentum(false);
                setVisibleStreaming(true);
                setVisibleBetradar(true);
            }
        } else {
            setVisibleMomentum(isBetRadarAvailable);
            setVisibleBetradar(true);
            setVisibleStreaming(false);
        }
    }

    /**
     * The order matters. handleLiveScore fills the container and handleStreaming stores the
     * provider and URL before addLiveHeader reads isLiveScoreConfigurated and
     * isStreamingConfigurated.
     */
    private void handleLiveHeader() {
        handleLiveScore(responseGamesByEventLive);
        handleStreaming(responseGamesByEventLive);
        addLiveHeader(isLiveScoreConfigurated(), isStreamingConfigurated(), isStreamingAvailableFromResponse(), isBetRadarAvailable());
    }

    /**
     * The button tag is cleared first so a previous error does not persist. A failed login or
     * balance check sets a new tag and stops here. IMG stores its provider info and, if the player
     * is not ready, waits for the user's play tap. PERFORM takes the URL straight from the
     * response without setting up the player.
     */
    private void handleStreaming(ResponseGamesByEventLive response) {
        if (isStreamingAvailableFromResponse()) {
            setVisibleStreaming(true);
            liveDetailStreamingButton.setTag(null);

            if (!checkLoggedAndBalanceForStreaming())  {
                return;
            }

            if (isIMGProvider(response.getEventLive().getStreamingProvider())) {
                Log.d(TAG,"handleStreaming(), img provider");
                setLastSteamingProviderInfo(response);

                if (!isStreamingConfigurated()) {
                    mStreamingView.enableExternalConfigurationState();
                }

            } else if (isPERFORMProvider(response.getEventLive().getStreamingProvider())) {
                Log.d(TAG, "handleStreaming(), perform provider");
                setLastSteamingProviderInfo(response);
                final String url = getStreamingUrl(response);
                startHandleStreamingUrl(url, false);
            }
        } else {
            setVisibleStreaming(false);
        }
    }

    /**
     * Stores both the provider code and the API URL that the IMG and PERFORM tasks later call.
     */
    private void setLastSteamingProviderInfo(ResponseGamesByEventLive response) {
        setLastStreamingProviderFromResponse(response.getEventLive().getStreamingProvider());
        setLastStreamingAPIUrlFromResponse(response.getStreamingApiUrl());
    }

    /**
     * An empty URL keeps a previously stored one silently. The not-available error appears only
     * when no URL is stored, for instance after handleStreamingError cleared it.
     */
    private void startHandleStreamingUrl(final String url , boolean setupStreaming) {
        if (url != null && url.length() > 0){
            makeStreamingAvailable(url, setupStreaming);
        } else if (mLastStreamingUrlFromResponse == null){
            handleStreamingError(getString(R.string.live_streaming_url_not_available_error), false);
        }
    }

    /**
     * setupStreamingView is true only for IMG results, because PERFORM plays through the web view
     * and needs only the stored URL.
     */
    private void makeStreamingAvailable(String url, boolean setupStreamingView) {
        setLastStreamingUrlFromResponse(url);
        if (setupStreamingView) {
            setupStreamingView(url);
        }
        liveDetailStreamingButton.setTag(null);
    }

    /**
     * Login is checked before balance, so a logged-out user always gets the login message. Each
     * failure routes through handleStreamingError with a modal allowed.
     */
    private boolean checkLoggedAndBalanceForStreaming() {
        AuthenticationManager authenticationManager = AuthenticationManager.getInstance();

        if (!authenticationManager.isAuthenticated()) {
            handleStreamingError(getString(R.string.live_streaming_login_error), true);
            return false;
        }

        long balance = authenticationManager.getBalanceValue();

        // Uses >=, so a balance exactly equal to
        // BosBetslipLimitConfig.MINUMUM_BALANCE_FOR_STREAMING passes.
        if (!enoughBalanceForStreaming(balance)){
            handleStreamingError(getString(R.string.live_streaming_not_enough_money_error), true);
            return false;
        }

        return true;
    }

    private String getStreamingUrl(ResponseGamesByEventLive response) {
        String url = response.getStreamingUrl();
        Log.d(TAG, "getStreamingUrl(), streaming url = " + url);
        return url;
    }

    private boolean enoughBalanceForStreaming(long balance) {
        return balance >= BosBetslipLimitConfig.MINUMUM_BALANCE_FOR_STREAMING;
    }

    /**
     * The modal appears only when the user is viewing a streaming page and the caller allows it.
     * In every case the player is stopped and marked not ready, the URL is cleared, and the
     * message is stored in the button tag for the next streaming click before the header falls
     * back.
     */
    private void handleStreamingError(String message,  boolean showModalError) {
        if (isLiveHeaderOnStreamingPage() && showModalError) {
            Util.showAlertDialog(getContext(),null, message);
        }
        mStreamingView.stopStreaming();
        setLastStreamingUrlFromResponse(null);
        mStreamingView.setNotReady();

        liveDetailStreamingButton.setTag(message);
        fallbackFromStreaming();
    }

    /**
     * Returns to live score in the mode the BetRadarView was in. With no live-score widget at all,
     * the header is hidden because no page is left to show.
     */
    private void fallbackFromStreaming() {
        if (isLiveScoreConfigurated()) {
            if (mBetRadarView != null) {
                switchToLiveScore(mBetRadarView.isMomentumState());
            } else {
                switchToLiveScore(false);
            }
        } else {
            removeLiveDetailHeader();
        }
    }

    private void removeLiveDetailHeader() {
        if (mLiveDetailHeader != null) {
            mLiveDetailHeader.setVisibility(View.GONE);
        }
    }

    /**
     * The stream is set up only when the player has no URL yet, so repeated results do not restart
     * a running stream. onPause resets the URL so the next result sets it up again.
     */
    private void setupStreamingView(final String url) {
        if (url != null && mStreamingView.getUrl() == null) {
            mStreamingView.setupStream(url);
        }
    }

    private void setLastStreamingUrlFromResponse(String streamingUrl) {
        mLastStreamingUrlFromResponse = streamingUrl;
    }

    private void setLastStreamingAPIUrlFromResponse(String streamingAPIUrl) {
        Log.d(TAG, "setLastStreamingAPIUrlFromResponse(), streamingAPIUrl = " + streamingAPIUrl);
        this.mLastStreamingAPIUrlFromResponse = streamingAPIUrl;
    }

    private void setLastStreamingProviderFromResponse(int streamingProvider) {
        Log.d(TAG, "setLastStreamingProviderFromResponse(), provider = " + streamingProvider);
        this.mLastStreamingProviderFromResponse = streamingProvider;
    }


    private void setVisibleStreaming(boolean visible) {
        if (visible) {
            liveDetailStreamingButton.setVisibility(View.VISIBLE);
        } else {
            liveDetailStreamingButton.setVisibility(View.GONE);
        }
    }

    private void setVisibleMomentum(boolean visible) {
        if (visible) {
            momentumButton.setVisibility(View.VISIBLE);
        } else {
            momentumButton.setVisibility(View.GONE);
        }
    }

    private void setVisibleBetradar(boolean visible) {
        if (visible) {
            liveDetailBetradarButton.setVisibility(View.VISIBLE);
        } else {
            liveDetailBetradarButton.setVisibility(View.GONE);
        }
    }

    /**
     * Util decides from the provider code alone whether the event offers streaming.
     */
    private boolean isStreamingAvailableFromResponse() {
        return Util.isStreamingAvailable(responseGamesByEventLive.getEventLive().getStreamingProvider());
    }

    private boolean isIMGProvider(int streamingProvider){
        return streamingProvider == 2;
    }

    private boolean isPERFORMProvider(int streamingProvider) {
        return streamingProvider == 3;
    }

    /**
     * With the BetRadar preference on, a BetRadar URL gets a BetRadarView. Without a URL, the
     * default widget is used only if no BetRadarView already has a loaded URL. With the preference
     * off, the default widget is always used.
     */
    private void handleLiveScore(ResponseGamesByEventLive response) {
        int sportCode = response.getEventLive().getSportCode();

        if (isBetradarEnabled()) {
            if (isBetRadarAvailable()) {
                checkAndCreateBetRadar();
                loadBetRadarView();
            } else if (hasToUseDefaultWidget()) {
                checkAndCreateDefaultWidget(sportCode, response);
            }
        } else {
            checkAndCreateDefaultWidget(sportCode, response);
        }
    }

    /**
     * An existing default widget is reused and redrawn, an empty container gets a new one, and an
     * existing BetRadar widget is left untouched with nothing drawn. Sport codes without a layout
     * give no widget and no drawing. If drawing throws, the container is emptied, so
     * isLiveScoreConfigurated turns false.
     */
    private void checkAndCreateDefaultWidget(int sportCode, ResponseGamesByEventLive response) {
        int CONTAINED_CODE = liveScoreContained();
        View newLiveWidget = null;

        switch (CONTAINED_CODE) {
            case LIVE_SCORE_DEFAULT_WIDGET :
                newLiveWidget = mLiveScoreContainer.getChildAt(0);
                break;

            case LIVE_SCORE_EMPTY :
                newLiveWidget = createDefaultWidgetView(sportCode);
                addLiveScoreWidgetToHeader(newLiveWidget);
                break;

            case LIVE_SCORE_BETRADAR :
                break;

        }
        // Highlights the BetRadar button as the active page whenever a default widget is present.
        if (newLiveWidget != null){
            liveDetailBetradarButton.setSelected(true);
            liveDetailStreamingButton.setSelected(false);
            momentumButton.setSelected(false);
            switch (sportCode) {
                case 1:
                case 2:
                case 12:
                    try {
                        drawEventPunteggioAggregato(response.getEventLive());
                    } catch (Exception ex) {
                        if (mLiveScoreContainer != null)
                            mLiveScoreContainer.removeAllViews();
                    }
                    break;
                case 3:
                case 5:
                    try {
                        drawEventPunteggioBySet(response.getEventLive());
                    } catch (Exception ex) {
                        if (mLiveScoreContainer != null)
                            mLiveScoreContainer.removeAllViews();
                    }
                    break;
            }
        }
    }

    /**
     * Shows each side's first name in upper case and first score, using "-" when there is no
     * score. Example: team1Scores {2} and team2Scores null give "2" and "-". The status line shows
     * the event stats description, or "" when it is null.
     */
    private void drawEventPunteggioAggregato(EventLive event) {

        ImageView liveImageViewTeam1Live = ( ImageView) mLiveScoreContainer.findViewById(R.id.imageViewTeam1CalcioLive);
        ImageView liveImageViewTeam2Live = ( ImageView) mLiveScoreContainer.findViewById(R.id.imageViewTeam2CalcioLive);

        TextView liveTeam1CalcioLiveTextView = mLiveScoreContainer.findViewById(R.id.liveTeam1CalcioLive);
        TextView liveTeam2CalcioLiveTextView = mLiveScoreContainer.findViewById(R.id.liveTeam2CalcioLive);
        TextView liveTeam1CalcioLiveScoreTextView = mLiveScoreContainer.findViewById(R.id.liveTeam1CalcioLiveScore);
        TextView liveTeam2CalcioLiveScoreTextView = mLiveScoreContainer.findViewById(R.id.liveTeam2CalcioLiveScore);
        TextView liveTitleElapsedTimeCalcioLiveTextView = mLiveScoreContainer.findViewById(R.id.liveTitleElapsedTimeCalcioLive);

        String teamnames1[] = getStringArray(event.getTeam1names());
        String teamnames2[] =getStringArray(event.getTeam2names());

        String team1Punteggio = getTeamScore(event.getTeam1Scores());
        String team2Punteggio = getTeamScore(event.getTeam2Scores());

        String team1TextID;
        String team2TextID;

        team1TextID = getTeamName(teamnames1);
        team2TextID = getTeamName(teamnames2);

        liveTeam1CalcioLiveTextView.setText(team1TextID);
        liveTeam2CalcioLiveTextView.setText(team2TextID);
        liveTeam1CalcioLiveScoreTextView.setText(team1Punteggio);
        liveTeam2CalcioLiveScoreTextView.setText(team2Punteggio);
        liveTitleElapsedTimeCalcioLiveTextView.setText(getStringValue(event.getEventStatsDescription()));

    }

    /**
     * Two names are stacked on two lines. Any other count shows only the first name. Example:
     * {"A","B"} gives "A\nB", and {"A","B","C"} gives "A".
     */
    private String getTeamNames(String[] teamnames) {
        if (teamnames == null) {
            return "";
        }
        if (teamnames.length == 0) {
            return "";
        }
        if (teamnames.length == 2) {
            return teamnames[0] + "\n" + teamnames[1];
        } else {
            return teamnames[0];
        }
    }

    /**
     * Only the first name is used, upper-cased. A null or empty array gives "".
     */
    private String getTeamName(String[] teamnames) {
        if (teamnames == null) {
            return "";
        }
        if (teamnames.length == 0) {
            return "";
        }
        return teamnames[0].toUpperCase();
    }

    /**
     * Only the first score is used. A null or empty array gives "-".
     */
    private String getTeamScore(int[] teamscore) {
        if (teamscore == null) {
            return "-";
        }
        if (teamscore.length == 0) {
            return "-";
        }
        return String.valueOf(teamscore[0]);
    }

    /**
     * The layout id stays -1 for sport codes that have no layout, and null is then returned. The
     * tag lets liveScoreContained recognise the widget later.
     */
    private View createDefaultWidgetView(int sportCode) {
        int layoutID = -1;

        switch (sportCode) {
            case 1:
            case 2:
            case 12:
                layoutID = R.layout.live_event_calcio;
                break;
            case 3:
            case 5:
                layoutID = R.layout.live_event_volley;
                break;
        }

        View widget = null;
        if (layoutID != -1) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Inflated against the container to get its layout params but not attached.
            // addLiveScoreWidgetToHeader does the attaching.
            widget = inflater.inflate(layoutID, mLiveScoreContainer, false);
            widget.setTag(LIVE_SCORE_DEFAULT_WIDGET);
        }
        return widget;
    }

    /**
     * True when there is no BetRadarView, or one exists whose URL was never loaded.
     */
    private boolean hasToUseDefaultWidget() {
        return mBetRadarView == null || mBetRadarView.getUrl() == null;
    }

    /**
     * Loads only once per BetRadarView, so later responses with another URL do not reload it.
     * checkAndCreateBetRadar runs first, so the view exists here.
     */
    private void loadBetRadarView() {
        String url = responseGamesByEventLive.getBetRadarWidgetUrl();

        if (mBetRadarView.getUrl() != null) {
            return;
        }
        mBetRadarView.loadUrl(url);
    }

    /**
     * The tag marks the view as the BetRadar widget for liveScoreContained. The view is also kept
     * in mBetRadarView for mode switches.
     */
    private View createBetRadarView() {
        mBetRadarView = getBetRadarView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mBetRadarView.setLayoutParams(params);
        mBetRadarView.setTag(LIVE_SCORE_BETRADAR);
        return mBetRadarView;
    }

    private BetRadarView getBetRadarView() {
        return new BetRadarView(getContext());
    }

    /**
     * Replaces a default widget or fills an empty container. An existing BetRadar widget is kept
     * so its loaded page survives refreshes.
     */
    private void checkAndCreateBetRadar() {
        int CONTAINED_CODE = liveScoreContained();
        View newBetRadarWidget = null;

        switch (CONTAINED_CODE) {
            case LIVE_SCORE_BETRADAR :
                break;

            case LIVE_SCORE_DEFAULT_WIDGET :
            case LIVE_SCORE_EMPTY :
                newBetRadarWidget = createBetRadarView();
                addLiveScoreWidgetToHeader(newBetRadarWidget);
                break;
        }
    }

    /**
     * Unboxes the tag of the first child. Every widget is added through addLiveScoreWidgetToHeader
     * and carries an Integer tag from createDefaultWidgetView or createBetRadarView.
     */
    private int liveScoreContained() {
        if (mLiveScoreContainer.getChildCount() == 0) {
            return LIVE_SCORE_EMPTY;
        } else {
            View liveScoreView = mLiveScoreContainer.getChildAt(0);
            return (int) liveScoreView.getTag();
        }
    }

    /**
     * True only for a non-null, non-empty widget URL in the current response.
     */
    private boolean isBetRadarAvailable() {
        String url = responseGamesByEventLive.getBetRadarWidgetUrl();
        return url != null && url.length() > 0;
    }

    @Override
    public void liveSelected() {
        setLiveRapidState(LIVE_RAPID_STRIP_LIVE);
        gameListView.setAdapter(detailLiveAdapter);
        mLiveRapidButtonsStrip.selectLive(false);
    }

    @Override
    public void rapidFireSelected() {
        setLiveRapidState(LIVE_RAPID_STRIP_RAPID);
        gameListView.setAdapter(detailRapidBetAdapter);
        mLiveRapidButtonsStrip.selectRapid(false);
        // Records an analytics state for the rapid-bet view.
        Adobe.getInstance().trackState("statusLiveDetailChrono",null);
    }

    private void setLiveRapidState(int state) {
        liveRapidState = state;
    }

    @Override
    public void fastbetEnabled() {
        Log.d("FASTBET", "LiveActivity, fastbetEnabled");
        if (AuthenticationManager.getInstance().isAuthenticated()) {
            FastbetUtil.trackFastBet(MainActivity.instance.get(), false);
        }
    }

    @Override
    public void fastbetDisabled() {
        Log.d("FASTBET", "LiveActivity, fastbetDisabled");
        if (AuthenticationManager.getInstance().isAuthenticated()) {
            FastbetUtil.trackFastBet(MainActivity.instance.get(), false);
        }
    }

    @Override
    public void fastbetAmountChanged() {
        Log.d("FASTBET", "LiveActivity, fastbetAmountChanged");
        if (AuthenticationManager.getInstance().isAuthenticated()) {
            FastbetUtil.trackFastBet(MainActivity.instance.get(), false);
        }
    }

    /**
     * The container holds at most one child, so child 0 is always the active widget. A null widget
     * leaves the container as it was.
     */
    private void addLiveScoreWidgetToHeader(View liveScoreWidget) {
        if (liveScoreWidget == null) {
            return;
        }
        if (mLiveScoreContainer.getChildCount() > 0) {
            mLiveScoreContainer.removeAllViews();
        }
        mLiveScoreContainer.addView(liveScoreWidget);
    }

    /**
     * Both stream pages count, the player page and the web page, so a modal streaming error
     * appears only while the user is watching either one.
     */
    private boolean isLiveHeaderOnStreamingPage() {
        if (mVfLiveHeader == null) {
            return false;
        }

        return mVfLiveHeader.getDisplayedChild() == VIEWFLIPPER_STREAMING_POSITION ||
                mVfLiveHeader.getDisplayedChild() == VIEWFLIPPER_STREAMING_PERFORM_POSITION;
    }

    private boolean isLiveHeaderOnLiveScore() {
        if (mVfLiveHeader == null) {
            return false;
        }
        return mVfLiveHeader.getDisplayedChild() == VIEWFLIPPER_LIVESCORE_POSITION;
    }

    /**
     * Fills up to five set columns, looping over team1's scores. An index that fails, such as a
     * missing team2 entry or a sixth set, skips that set inside the try. Example: {25,20} and
     * {22,25} with wonSets {1,2} highlight team1 in set 1 and team2 in set 2. The set 3 to 5 views
     * are untouched. A null wonSets becomes zeros, so no set is highlighted.
     */
    private void drawEventPunteggioBySet(EventLive event) {
        TextView reminderLiveTeam1 = mLiveScoreContainer.findViewById(R.id.liveTeam1VolleyLive);
        TextView reminderLiveTeam2 = mLiveScoreContainer.findViewById(R.id.liveTeam2VolleyLive);
        TextView reminderLiveTitleElapsedTime = mLiveScoreContainer.findViewById(R.id.liveTitleElapsedTimeVolleyLive);

        TextView team1Score = mLiveScoreContainer.findViewById(R.id.team1Score);
        TextView team2Score = mLiveScoreContainer.findViewById(R.id.team2Score);

        ImageView team1Indicator = mLiveScoreContainer.findViewById(R.id.liveTennisTeam1Indicator);
        ImageView team2Indicator = mLiveScoreContainer.findViewById(R.id.liveTennisTeam2Indicator);

        TextView team1Set1Score = mLiveScoreContainer.findViewById(R.id.team1Set1Score);
        TextView team2Set1Score = mLiveScoreContainer.findViewById(R.id.team2Set1Score);

        TextView team1Set2Score = mLiveScoreContainer.findViewById(R.id.team1Set2Score);
        TextView team2Set2Score = mLiveScoreContainer.findViewById(R.id.team2Set2Score);

        TextView team1Set3Score = mLiveScoreContainer.findViewById(R.id.team1Set3Score);
        TextView team2Set3Score = mLiveScoreContainer.findViewById(R.id.team2Set3Score);

        TextView team1Set4Score = mLiveScoreContainer.findViewById(R.id.team1Set4Score);
        TextView team2Set4Score = mLiveScoreContainer.findViewById(R.id.team2Set4Score);

        TextView team1Set5Score = mLiveScoreContainer.findViewById(R.id.team1Set5Score);
        TextView team2Set5Score = mLiveScoreContainer.findViewById(R.id.team2Set5Score);

        TextView[] team1ScoreViews = new TextView[]{team1Set1Score, team1Set2Score, team1Set3Score,
                team1Set4Score, team1Set5Score};

        TextView[] team2ScoreViews = new TextView[]{team2Set1Score, team2Set2Score, team2Set3Score,
                team2Set4Score, team2Set5Score};

        int[] team1Scores = getIntArray(event.getTeam1Scores());
        int[] team2Scores =  getIntArray(event.getTeam2Scores());

        String teamnames1[] = getStringArray(event.getTeam1names());

        String teamnames2[] = getStringArray(event.getTeam2names());

        reminderLiveTeam1.setText(getTeamNames(teamnames1));
        reminderLiveTeam2.setText(getTeamNames(teamnames2));
        // Concatenating "" turns the partial scores into text whatever their type.
        team1Score.setText(event.getPartialTeam1() + "");
        team2Score.setText(event.getPartialTeam2() + "");
        reminderLiveTitleElapsedTime.setText(getStringValue(event.getEventStatsDescription()));

        int[] wonSets = event.getWonSets();
        int length = team1Scores.length;
        if (wonSets == null) {
            wonSets = new int[length];
        }
        for (int i = 0; i < length; i++) {

            try {

                TextView team1TextView = team1ScoreViews[i];
                TextView team2TextView = team2ScoreViews[i];

                team1TextView.setText(team1Scores[i] + "");
                team2TextView.setText(team2Scores[i] + "");

                if (wonSets[i] == 1) {
                    team1TextView.setTextColor(getResources().getColor(R.color.white));
                    team1TextView.setBackgroundColor(getResources().getColor(R.color.default_widget_set_won));
                    team2TextView.setTextColor(getResources().getColor(R.color.text_color));
                    team2TextView.setBackgroundColor(getResources().getColor(R.color.transparent));
                 } else if (wonSets[i] == 2) {
                    team1TextView.setTextColor(getResources().getColor(R.color.text_color));
                    team1TextView.setBackgroundColor(getResources().getColor(R.color.transparent));
                    team2TextView.setTextColor(getResources().getColor(R.color.white));
                    team2TextView.setBackgroundColor(getResources().getColor(R.color.default_widget_set_won));
                }
            } catch (Exception ex) {}
        }
    }

    @Override
    public void onPreferredAdded(Game game, int position) {
        BosUtil.savePreferredLiveGameType(game);
        detailLiveAdapter.updateLocal();
    }

    @Override
    public void onPreferredDeleted(Game game, int position) {
        BosUtil.removePreferredLiveGameType(game);
        detailLiveAdapter.updateLocal();
    }

    @Override
    public void preferredGameSize(int numberOfPreferred) {
        this.betEmptyView.setVisibility(View.GONE);
        if (numberOfPreferred == 0) {
            preferredEmptyView.setVisibility(View.VISIBLE);
        } else {
            preferredEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        if (liveManager.getEventLiveSelected() == null) {
            return;
        }

        PreferredEvent preferredEvent = new PreferredEvent();
        preferredEvent.setProgramCode(liveManager.getEventLiveSelected().getProgramCode());
        preferredEvent.setEventCode(liveManager.getEventLiveSelected().getEventCode());
        preferredEvent.setLeagueCode(liveManager.getEventLiveSelected().getLeagueCode());
        preferredEvent.setSportCode(liveManager.getEventLiveSelected().getSportCode());
        preferredEvent.setEventDescription(liveManager.getEventLiveSelected().getEventDescription());

        if (checked) {
            preferredEvent.setSavedTime();
            BosUtil.savePreferredLiveEvent(preferredEvent);
        } else {
            BosUtil.removePreferredLiveEvent(preferredEvent);
        }
    }

    private void resetLiveHeader() {
        removeLiveDetailHeader();
        if (mLiveScoreContainer != null) {
            if (mLiveScoreContainer.getChildCount() > 0) {
                mLiveScoreContainer.removeAllViews();
            }
            mLiveScoreContainer = null;
        }

        mBetRadarView = null;

        if (mStreamingView != null){
            mStreamingView.stopStreaming();
        }

        mStreamingView = null;
        setLastStreamingUrlFromResponse(null);
        mLiveDetailHeader = null;
        liveRapidState = LIVE_RAPID_STRIP_NOT_INITIALIZED;
        liveDetailStreamingButton.setTag(null);

        resetPerformWebView();
    }

    /**
     * Assumes the host activity is a LiveActivity.
     */
    private void exitFromDetail() {
        ((LiveActivity)getActivity()).exitFromDetail();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mStreamingView != null){
            mStreamingView.releaseStreamingInterface();
            mStreamingView.releasePlayer();
            mStreamingView = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OutcomeOddHistoryManager.INSTANCE.clear();
        if (gameListView != null) {
            ArrayList<View> views = new ArrayList<View>();
            gameListView.reclaimViews(views);
            AntepostRecyclerBin.getInstance().push(views);
        }
    }

    /**
     * An inner class so it can call the fragment's methods. Login is ignored here because
     * handleStreaming re-checks login on every scheduled response. Logout raises the streaming
     * error, the back action leaves the detail, and a remote bet selection redraws both adapters.
     */
    public class LiveBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("login.success.action")) {
                // do nothing
            } else if (intent.getAction().equals("logout.success.action")) {
                handleStreamingError(getString(R.string.live_streaming_login_error), true);
            } else if(intent.getAction().equals("back_to_home_live_intent")) {
               exitFromDetail();
            } else if (intent.getAction().equalsIgnoreCase("remote.bet.selected.action")) {
                detailLiveAdapter.notifyDataSetChanged();
                detailRapidBetAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * These helpers turn null arrays or strings into empty ones, so the draw methods can read
     * lengths and set text without null checks.
     */
    private int[] getIntArray(final int[] data) {
        return data == null ? new int[0] : data;
    }

    private String[] getStringArray(final String[] data) {
        return data == null ? new String[0] : data;
    }

    private String getStringValue(final String data) {
        return data == null ? "" : data;
    }

}
