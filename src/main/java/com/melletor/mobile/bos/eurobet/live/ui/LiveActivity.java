/*
 * Runs the live betting screen: a strip of sport chips, a row of market tabs, a list of live
 * events grouped by league, and an event detail fragment laid over them. Live sport data comes
 * from HomeLiveViewModel through a LiveData observer into refreshHomeLiveData, which rebuilds the
 * chips and the list through updateLiveView. Picking an event reaches propertyChange as
 * "eventLive", which stops the live sport task and starts GetGamesByEventLiveAsyncTask; its
 * "ResponseGamesByEventLIVE" result opens the detail fragment, and exitFromDetail removes it and
 * restarts the task. The LiveManager singleton carries shared state between screens: the selected
 * event, the load-from-outside and open-sport flags, and the sport code to open.
 * mLiveSportCodeChosen is kept across recreation through the saved instance state, and the three
 * broadcast receivers are registered in onResume and unregistered in onPause.
 */
package com.melletor.mobile.bos.eurobet.live.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akamai.mpulse.android.MPulse;
import com.androidquery.AQuery;
import com.mibetia.android.sport.resources.SportUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.mobile.gvc.android.resources.util.ScreenUtils;
import com.melletor.mgp.bpt.dto.Market;
import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;
import com.melletor.mgp.bpt.dto.live.adapter.EventLive;
import com.melletor.mgp.bpt.dto.live.adapter.LiveSport;
import com.melletor.mgp.bpt.dto.live.response.ResponseLiveSport;
import com.melletor.mgp.bpt.dto.live.response.SportLabel;
import com.melletor.mgp.promo.Promo;
import com.melletor.mgp.promo.PromoCommercialSection;
import com.melletor.mgp.promo.WebPromoCommercial;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.antepost.MarketListLayout;
import com.melletor.mobile.bos.eurobet.async.GetGamesByEventLiveAsyncTask;
import com.melletor.mobile.bos.eurobet.home.adapter.NewHomeAdapter;
import com.melletor.mobile.bos.eurobet.live.LiveManager;
import com.melletor.mobile.bos.eurobet.live.adapter.LiveAdapter;
import com.melletor.mobile.bos.eurobet.live.adapter.LiveMarketTabAdapter;
import com.melletor.mobile.bos.eurobet.live.fragment.EventLiveDetailFragment;
import com.melletor.mobile.bos.eurobet.live.metric.ResponseGamesAndGroupsByEventLiveWrapper;
import com.melletor.mobile.bos.eurobet.live.viewmodel.HomeLiveViewModel;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.FastbetUtil;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.dto.PreferredEvent;
import com.melletor.mobile.bos.eurobet.util.view.CasinoChipView;
import com.melletor.mobile.bos.eurobet.util.view.FastbetLayout;
import com.melletor.mobile.bos.eurobet.util.view.LivePromoView;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.SimpleDateFormat;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LiveActivity extends Hilt_LiveActivity implements PropertyChangeListener, NewHomeAdapter.PreferredEventListener, LivePromoView.IPromoClicker,
        FastbetLayout.FastbetListener {

    /**
     * Tag of the detail fragment. Whether a fragment with this tag exists is how isInHome,
     * onBackPressed, goToEventDetail and exitFromDetail tell the home list from an open event
     * detail.
     */
    public static final String DETAIL_EVENT_TAG = "event_detail_section";
    public static final String BACK_TO_HOME_LIVE_INTENT = "back_to_home_live_intent";

    public static final String LIVE_FLOW_TAG = "[LiveFlowTag] ";
    /**
     * Bundle key that onSaveInstanceState writes mLiveSportCodeChosen under and
     * onRestoreInstanceState reads it back from.
     */
    private static final String BUNDLE_LAST_LIVE_SPORT_CODE_CHOSEN = "bundle_live_sport_chosen";

    private static final String TAG = "LiveActivity";

    private static final int LIVE_EVENT_DETAIL = 0;
    private static final int LIVE_LIST_EVENTS = 1;

    /**
     * Process-wide state shared with other screens: the selected event, the load-from-outside and
     * open-sport flags, and the sport code to open.
     */
    private LiveManager liveManager = LiveManager.getInstance();

    private final SimpleDateFormat DATE_FORMAT_DAY_LENGHT = new SimpleDateFormat("dd/MM/yyyy");
    private final SimpleDateFormat DATE_FORMAT_HOUR_LENGHT = new SimpleDateFormat("HH:mm");

    /**
     * Adapter behind the event list. filterGamesByMarket fills it with the current sport's leagues
     * plus the selected market code, and DialogLiveEvent asks it to refresh its state.
     */
    private LiveAdapter eventLiveListAdapter;

    private ViewGroup liveContainer;
    ViewGroup fastbetLayout;

    private boolean inHome;

    private ListView eventLiveListView;
    private TextView mTvEmptyText;
    /**
     * The sport chip currently highlighted. syncSportViewState deselects it before replacing it,
     * and the chip click listener ignores a second tap on it.
     */
    private View mLastSportViewSelected;
    private HorizontalScrollView mSportHorizontalContainer;
    private LinearLayout mSportList;
    private AQuery aq;

    private LiveMarketTabAdapter liveMarketTabAdapter;
    private RecyclerView liveMarkets;
    /**
     * Static, so it outlives a single activity instance. It is raised on a fresh onCreate or
     * through setIsNotFromBackground, and the first onResume that loads live data clears it.
     */
    private static boolean sNotFromBackground;

    private PushLiveEvent mPushLiveEvent;

    public static void setIsNotFromBackground() {
        sNotFromBackground = true;
    }

    private DialogLiveEvent dialogLiveEvent;
    private AppBarLayout liveAppBarLayout;
    private LivePromoView livePromoView;

    private LiveReceiver mLiveReceiver;

    private HomeLiveViewModel viewModel;
    private LiveData<ResponseLiveSport> responseLiveSportLD;

    /**
     * Sport last passed to updateLiveEventList. filterGamesByMarket reads its league list, so it
     * must be set before a market tab click or a refresh after an animation uses it.
     */
    private LiveSport currentSelectedSport;
    private Dialog mErrorDialog;

    /**
     * Sentinel meaning no sport has been chosen. It is used on a fresh start, on login changes and
     * as the default when restoring state.
     */
    private static final int NO_LIVE_SPORT_CODE_CHOSEN = -500;
    private int mLiveSportCodeChosen = NO_LIVE_SPORT_CODE_CHOSEN;

    /**
     * Bound in initialize with this activity as lifecycle owner, so it gets emissions only while
     * the activity is started. Each emission goes to refreshHomeLiveData, which also closes the
     * loading dialog.
     */
    private final Observer<ResponseLiveSport> responseLiveSportObs = responseLiveSport -> {
        Log.d("ResponseLiveSportObserver", "LiveFilter - Response" + responseLiveSport.toString());
        refreshHomeLiveData(responseLiveSport);
    };

    /**
     * Id passed to showDialog and removeDialog. onCreateDialog builds the generic loading
     * ProgressDialog for it.
     */
    private static final int SHOW_LOAD_DIALOG = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.live);

        // A null bundle means a fresh start rather than a recreation. Only then is the flag
        // raised, so the first onResume resets the chosen sport.
        if (savedInstanceState == null) {
            setIsNotFromBackground();
        }

        initialize();

    }

    private void initialize() {
        // The view model is scoped to this activity. Its LiveData is observed before any view is
        // looked up, but emissions are only delivered once the activity is started, after
        // setContentView and initialize have finished.
        viewModel = new ViewModelProvider(this).get(HomeLiveViewModel.class);
        responseLiveSportLD = viewModel.getResponseLiveSportLD();
        responseLiveSportLD.observe(this, responseLiveSportObs);

        liveContainer = findViewById(R.id.liveContainer);

        final Handler handler = new Handler(getMainLooper());
        eventLiveListAdapter = new LiveAdapter(this, this);
        eventLiveListAdapter.setPropertyChangeListener(this);
        // A market tab click records the market in the view model, scrolls the list back to the
        // top, and refills the adapter with games filtered by that market.
        liveMarketTabAdapter = new LiveMarketTabAdapter(this, marketCode -> {
            viewModel.selectMarket(marketCode);
            resetToTopPosition();
            filterGamesByMarket();
        });

        liveMarkets = findViewById(R.id.live_markets);
        liveMarkets.setAdapter(liveMarketTabAdapter);
        liveMarkets.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        mLiveReceiver = new LiveReceiver();

        eventLiveListView = findViewById(R.id.lv_live_events);

        liveAppBarLayout = findViewById(R.id.liveAppBarLayout);

        fastbetLayout = findViewById(R.id.fastbetLayout);

        // The footer holding the promo view is added before setAdapter, which older Android
        // versions of ListView require for footers.
        View footerView = getLayoutInflater().inflate(R.layout.live_footer_view, null, false);
        livePromoView = footerView.findViewById(R.id.livePromoView);
        livePromoView.setPromoListener(this);
        eventLiveListView.addFooterView(footerView);

        eventLiveListView.setAdapter(eventLiveListAdapter);
        mTvEmptyText = findViewById(R.id.tv_live_empty);

        MarketListLayout dialogView = new MarketListLayout(this, getLayoutInflater());
        dialogView.setPropertyChangeListener(this);

        dialogLiveEvent = new DialogLiveEvent();
        mPushLiveEvent = new PushLiveEvent();

        aq = new AQuery(this);

        mSportList = findViewById(R.id.liveSportList);

        mSportHorizontalContainer = findViewById(R.id.sportHorizontalContainer);

        // The virtual picker appears while the app bar is collapsed by at most half its height and
        // is hidden past that. For example, with a bar height of 200, an offset of -90 gives 90 <=
        // 100, so it is shown; an offset of -150 hides it if it is visible. Nothing happens while
        // a transition is running or the virtual feature is off.
        liveAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (isVirtualEnabled && !virtualTransictionRunning) {
                if (Math.abs(verticalOffset) <= liveAppBarLayout.getHeight() / 2) {
                    showVirtualWithAnimation(null);
                } else {
                    if (virtualPickerView.isShown()) {
                        hideVirtualWithAnimation(null);
                    }
                }
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // These three registrations pair with the three unregisterReceiver calls in onPause, so
        // each receiver is registered once per resume cycle.
        registerForLiveDialogEvent();
        registerForPushLiveEvent();
        registerforBackEvent();

        // The live data is reloaded when the home list is showing or when an external event open
        // or a sport open is pending. Otherwise a detail fragment is showing, so only the
        // pending-outside flag is cleared and the detail page is tracked.
        if (isInHome() || liveManager.isLoadFromOutside() || liveManager.isOpenSport()) {
            // This flag is set in a fresh onCreate and through the static setter, so it holds only for the
            // first resume after that. Then the chosen sport is reset and any error dialog
            // dismissed. Returns from the background keep the chosen sport.
            if (sNotFromBackground) {
                sNotFromBackground = false;
                setLiveSportCodeChosen(NO_LIVE_SPORT_CODE_CHOSEN);
                dismissErrorDialog();
            }
            // This dialog stays up until the observer delivers a response and refreshHomeLiveData
            // closes it.
            showProgressDialog(SHOW_LOAD_DIALOG);
            viewModel.startLiveSportTask();

        } else {
            liveManager.setLoadFromOutside(false);
            viewModel.trackLiveEventDetailPage();
        }

        FastbetLayout.Manager.getInstance().refresh();

        syncSectionHeader(false);

        // The monitoring view group name follows the same home-or-detail test as the branch above.
        if (isInHome()) {
            MPulse.sharedInstance().setViewGroup("HOME LIVE");
        } else {
            MPulse.sharedInstance().setViewGroup("LIVE DETAIL");
        }
        // The header back arrow leaves the detail. exitFromDetail also restarts the live sport
        // task even when no detail is open.
        sectionHeaderView.configureBackAction(view -> exitFromDetail());

        // The casino chip is wired only on the home list, with the list view passed so the chip
        // can follow it.
        if (isInHome()) {
            CasinoChipView casinoChipView = findViewById(R.id.casino_chip);
            Util.clickOnCasinoChip(casinoChipView, this);
            Util.manageCasinoChip(casinoChipView, eventLiveListView);
        }

    }

    private LiveData<ResponseLiveSport> getResponseLiveSport() {
        return responseLiveSportLD;
    }

    private void registerforBackEvent() {
        IntentFilter backIntentFilter = new IntentFilter(LiveReceiver.LIVE_RECEIVER_BACK_FROM_OUTSIDE);
        // RECEIVER_NOT_EXPORTED stops broadcasts sent by other apps from reaching this receiver.
        registerReceiver(mLiveReceiver, backIntentFilter, RECEIVER_NOT_EXPORTED);
    }

    /**
     * On the home list, or when forced from exitFromDetail, the header goes back to the live title
     * with the back arrow hidden. Inside the detail it keeps what setupHeaderFromDetail set.
     */
    private void syncSectionHeader(boolean forceReset) {
        showSectionTitle();
        if (forceReset || isInHome()) {
            sectionHeaderView.setMainTitle(getString(R.string.live));
            sectionHeaderView.setBackVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {

        // Back closes an open detail first. Otherwise it goes to the parent activity, which must
        // be a MainActivity for the cast to succeed.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(DETAIL_EVENT_TAG);
        if (fragment != null) {
            exitFromDetail();
        } else {
            ((MainActivity) getParent()).handleBackNavigation();
        }

    }

    private void registerForLiveDialogEvent() {
        // A remote bet selection broadcast makes DialogLiveEvent refresh the list adapter's state.
        IntentFilter intentFilter = new IntentFilter("remote.bet.selected.action");
        registerReceiver(dialogLiveEvent, intentFilter, RECEIVER_NOT_EXPORTED);
    }

    private void registerForPushLiveEvent() {
        IntentFilter intentFilter = new IntentFilter(PushLiveEvent.CLICK_PUSH_LIVE_ACTION);
        registerReceiver(mPushLiveEvent, intentFilter, RECEIVER_NOT_EXPORTED);
    }

    /**
     * Single dispatch point for property events from the list adapter, the market layout, the
     * games task and scrollWayUp; it is synchronized on the activity. Unknown property names are
     * ignored.
     */
    @Override
    public synchronized void propertyChange(final PropertyChangeEvent evt) {
        String propertyName = evt.getPropertyName();

        if ("eventLive".equals(propertyName)) {
            onEventChanged((EventLiveForHome) evt.getNewValue());
        } else if ("scroll_way_up".equals(propertyName)) {
            eventLiveListView.setSelection(0);
        } else if ("ResponseGamesByEventLIVE".equals(propertyName)) {
            onResponseGamesByEventLive((ResponseGamesAndGroupsByEventLiveWrapper) evt.getNewValue());
        }
    }

    private void onResponseGamesByEventLive(ResponseGamesAndGroupsByEventLiveWrapper responseGamesByEventLiveWrapper) {
        // The loading dialog is closed before the code check, so it also goes away on failure,
        // which shows an alert and keeps the list.
        closeProgressDialog(SHOW_LOAD_DIALOG);

        if (responseGamesByEventLiveWrapper.getCode() != Response.CODE_SUCCESS) {
            Util.showAlertDialog(this, getResources().getString(R.string.msg_title_Alert),
                    getResources().getString(R.string.msg_NoGamesByEvent));
            return;
        }

        // setta il leagueCode
        if (responseGamesByEventLiveWrapper.getEventLive() != null && liveManager.getEventLiveSelected() != null &&
                liveManager.getEventLiveSelected().getLeagueCode() == 0) {
            // A league code of 0 on the stored event is treated as unknown. The league code and
            // description are then copied from the response's event before the detail opens.
            liveManager.getEventLiveSelected().setLeagueCode(responseGamesByEventLiveWrapper.getEventLive().getLeagueCode());
            liveManager.getEventLiveSelected().setEventDescription(responseGamesByEventLiveWrapper.getEventLive().getEventDescription());
        }

        goToEventDetail(responseGamesByEventLiveWrapper);
    }

    /**
     * The loading dialog is closed and the promos updated first. Then, on a success code, the list
     * is rebuilt and any pending request is handled: load-from-outside opens that event's detail,
     * while open-sport adopts LiveManager's sport code and clears the request by setting the flag
     * to false and the code to -1.
     */
    private void refreshHomeLiveData(ResponseLiveSport responseLiveSport) {
        closeProgressDialog(SHOW_LOAD_DIALOG);
        PromoCommercialSection promoCommercialSection = responseLiveSport.getPromoCommercialSections();
        if (promoCommercialSection != null && promoCommercialSection.getPromoCommercialList() != null) {
            livePromoView.set(promoCommercialSection.getPromoCommercialList());
        }

        if (responseLiveSport != null && responseLiveSport.getCode() == Response.CODE_SUCCESS) {
            updateLiveView();
            if (liveManager != null) {
                if (liveManager.isLoadFromOutside()) {
                    openEventLiveDetailFromExternalEvent();
                } else if (liveManager.isOpenSport()) {
                    // This is assigned directly rather than through setLiveSportCodeChosen, so the
                    // view model is not told here. updateLiveView has already run above with the
                    // response's own sport.
                    mLiveSportCodeChosen = liveManager.getSportCodeSelected();
                    liveManager.setOpenSport(false);
                    liveManager.setSportCodeSelected(-1);
                }
            }
        }
    }

    /**
     * Opens the detail of the event stored in LiveManager, for example from a push click. The
     * chosen sport becomes that event's sport and the pending flag is cleared. The result comes
     * back through propertyChange as "ResponseGamesByEventLIVE". Any exception here, such as a
     * null stored event, ends in the alert instead.
     */
    private void openEventLiveDetailFromExternalEvent() {
        try {
            int programCode = liveManager.getEventLiveSelected().getProgramCode();
            int eventCode = liveManager.getEventLiveSelected().getEventCode();
            setLiveSportCodeChosen(liveManager.getEventLiveSelected().getSportCode());
            liveManager.setLoadFromOutside(false);
            showProgressDialog(SHOW_LOAD_DIALOG);
            // The live sport task is stopped while the detail loads. exitFromDetail starts it
            // again.
            viewModel.stopLiveSportTask();
            GetGamesByEventLiveAsyncTask getGamesByEventLiveAsyn = new GetGamesByEventLiveAsyncTask();
            getGamesByEventLiveAsyn.setPropertyChangeListener(this);

            // The array is ordered program code then event code, the same order onEventChanged
            // uses.
            Util.executeTask(getGamesByEventLiveAsyn, new Integer[]{programCode, eventCode});
        } catch (Exception ex) {
            Util.showAlertDialog(this, getString(R.string.attenzione_label),
                    getString(R.string.live_load_detail_event_error));
            return;
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        ProgressDialog progressDialog = null;
        switch (id) {
            case SHOW_LOAD_DIALOG:
                progressDialog = new ProgressDialog(this);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(getString(R.string.generic_data_loading_msg));
                progressDialog.setCancelable(false);
                progressDialog.show();
                break;
            case 200:
                progressDialog = new ProgressDialog(this);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(getString(R.string.live_streaming_get_url_from_provider_loading));
                progressDialog.setCancelable(false);
                progressDialog.show();
                break;
            case 300:
                progressDialog = new ProgressDialog(this);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(getString(R.string.live_streaming_configuration));
                progressDialog.setCancelable(false);
                progressDialog.show();
                break;
        }
        return progressDialog;
    }

    private void onEventChanged(EventLiveForHome eventLive) {
        // The event is stored even when it is null, which clears the previous selection before the
        // early return.
        liveManager.setEventLiveSelected(eventLive);
        if (eventLive == null) {
            return;
        }
        showProgressDialog(SHOW_LOAD_DIALOG);
        viewModel.stopLiveSportTask();
        final GetGamesByEventLiveAsyncTask getGamesByEventLiveAsyn = new GetGamesByEventLiveAsyncTask();
        getGamesByEventLiveAsyn.setPropertyChangeListener(this);

        Util.executeTask(getGamesByEventLiveAsyn,
                new Integer[]{eventLive.getProgramCode(), eventLive.getEventCode()});
    }

    private void showProgressDialog(final int code) {
        // With managed dialogs, showDialog reuses the cached dialog for the id or builds it
        // through onCreateDialog.
        showDialog(code);
    }

    private void closeProgressDialog(final int code) {
        // removeDialog dismisses the dialog and drops the cached instance, so the next showDialog
        // builds a fresh one.
        removeDialog(code);
    }

    @Override
    public void onPause() {
        // The live sport task stops whenever the activity leaves the foreground. onResume restarts
        // it on the home paths.
        viewModel.stopLiveSportTask();
        super.onPause();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so
        // these calls must stay paired with the registrations in onResume.
        unregisterReceiver(mLiveReceiver);
        unregisterReceiver(dialogLiveEvent);
        unregisterReceiver(mPushLiveEvent);

        hideSectionTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared Fastbet manager is cleaned here; onResume only refreshes it.
        FastbetLayout.Manager.getInstance().clean();
    }

    @Override
    public void onPreferredAdded(PreferredEvent preferredEvent, View view, int position) {
        // The preference is stored first, then the row animates upward. onPreferredDeleted below
        // mirrors this with a removal and a downward animation.
        BosUtil.savePreferredLiveEvent(preferredEvent);
        animateListItem(view, true, position);
    }

    @Override
    public void onPreferredDeleted(PreferredEvent preferredEvent, View view, int position) {
        BosUtil.removePreferredLiveEvent(preferredEvent);
        animateListItem(view, false, position);
    }

    /**
     * A snapshot of the row, taken through its drawing cache, is laid over liveContainer at the
     * row's top plus the filter bar height. It slides up and fades when added to favourites, or
     * slides down off screen when removed. At the end the overlay is dropped and the list
     * refreshed.
     */
    private void animateListItem(View view, final boolean preferred, final int position) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        final Bitmap bitmap = view.getDrawingCache();
        final int top = view.getTop();
        int filterViewsHeight = getResources().getDimensionPixelSize(R.dimen.temporal_filter_height);

        final ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, view.getHeight());
        lp.topMargin = top + filterViewsHeight;
        lp.gravity = Gravity.TOP;
        liveContainer.addView(imageView, lp);
        imageView.setImageBitmap(bitmap);

        AnimatorSet animatorSet = new AnimatorSet();

        // For example, with a row top of 300 px, adding moves the snapshot by -300, up to the list
        // top. Removing on a 1920 px tall screen moves it by 1620, below the bottom edge.
        float translation = preferred ? -top : (ScreenUtils.getScreenHeight(this) - top);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imageView, "translationY", translation);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 0f);

        animatorSet.playTogether(objectAnimator, alpha);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // nothing to do
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // nothing to do
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                liveContainer.removeView(imageView);
                // The refresh runs 50 ms after the overlay is removed. It goes through
                // populateLiveEventList when a sport has been shown, and otherwise through a full
                // updateLiveView.
                liveContainer.postDelayed(() -> {
                    if (currentSelectedSport != null) {
                        populateLiveEventList();
                    } else {
                        updateLiveView();
                    }
                }, 50);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // nothing to do
            }
        });
        animatorSet.setInterpolator(new LinearInterpolator());

        // The duration is the distance divided by the pixel value returned for 500, times 1000 ms,
        // so the speed stays constant. For example, if that value is 1000 px and the distance is
        // 1620, the duration is 1620 ms.
        translation = translation < 0 ? (-1 * translation) : translation;
        float density = 500f;
        long duration = (long) (1000 * translation / Util.convertDpToPixel((int) density, this));

        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    @Override
    public void promoClicked(Promo promo) {

        // Only web promos react to a click. View mode 0 shows the page in-app over the content
        // view, any other mode opens it externally, and a null URL shows the not-available toast.
        if (promo instanceof WebPromoCommercial) {
            WebPromoCommercial webPromo = (WebPromoCommercial) promo;
            String url = webPromo.getClickUrl();

            boolean navigate = false;
            if (url != null) {
                if (webPromo.getViewMode() == 0) {
                    Util.showWebPromoInApp(getSupportFragmentManager(), android.R.id.content, url);
                } else {
                    Util.openExternalUrl(url, this);
                }
                navigate = true;
            }

            if (!navigate) {
                Toast.makeText(this, getString(R.string.promo_dettaglio_non_disponibile), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void scrollWayUp() {
        // Routed through propertyChange so it shares the synchronized dispatch. It jumps straight
        // to position 0, unlike the smooth scroll in resetToTopPosition.
        propertyChange(new PropertyChangeEvent(this, "scroll_way_up", null, null));
    }

    private boolean areTheSameEvents(EventLive actualEvent, EventLive eventSelected) {
        if (actualEvent == null) {
            return false;
        } else if (eventSelected != null && actualEvent.getEventCode() == eventSelected.getEventCode()
                && actualEvent.getProgramCode() == eventSelected.getProgramCode()) {
            return true;
        } else {
            return false;
        }
    }

    private void dismissErrorDialog() {
        // The dialog is dismissed but the field is kept, so a later call dismisses it again.
        if (mErrorDialog != null) {
            Log.d(TAG, LIVE_FLOW_TAG + "dismissErrorDialog");
            mErrorDialog.dismiss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(TAG, "onSaveInstanceState(), salvataggio last sport code = " + mLiveSportCodeChosen);
        outState.putInt(BUNDLE_LAST_LIVE_SPORT_CODE_CHOSEN, mLiveSportCodeChosen);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The code goes through the setter so the view model is told as well. A missing key falls
        // back to the no-sport sentinel.
        setLiveSportCodeChosen(savedInstanceState.getInt(BUNDLE_LAST_LIVE_SPORT_CODE_CHOSEN, NO_LIVE_SPORT_CODE_CHOSEN));
        Log.d(TAG, "onRestoreInstanceState(), recupero last sport code = " + mLiveSportCodeChosen);
    }

    private void showLiveList() {
        Log.d(TAG, LIVE_FLOW_TAG + "showLiveList(), mostriamo la lista");
        eventLiveListView.setVisibility(View.VISIBLE);
        mTvEmptyText.setVisibility(View.GONE);
        mTvEmptyText.setText("");
    }

    private void showEmptyEventsPage(String sportDescription) {
        Log.d(TAG, LIVE_FLOW_TAG + "showEmptyEventsPage(), mostriamo la pagina per assenza di contenuti");
        eventLiveListView.setVisibility(View.GONE);
        mTvEmptyText.setVisibility(View.VISIBLE);
        // Html.fromHtml renders the markup in the string resource, with the sport description
        // filled into it.
        mTvEmptyText.setText(Html.fromHtml(getString(R.string.live_empty_events_text, sportDescription)));
    }

    private void updateLiveView() {
        // This reads the view model's field rather than the observed value. A null response or an
        // empty sport list returns without touching the views, so the previous chips and list stay
        // on screen.
        ResponseLiveSport response = viewModel.responseLiveSport;
        if (response == null
                || response.getSport() == null
                || response.getSport().isEmpty()) {
            return;
        }

        updateSportList(response.getSport());

        LiveSport liveSport = response.getLiveSport();

        if (liveSport != null) {
            // The response's sport becomes the chosen one, and its chip, found by tag, is
            // highlighted before the list is filled.
            setLiveSportCodeChosen(liveSport.getSportCode());
            graphicSportSelection(retrieveSportButtonView());
            updateLiveEventList(liveSport);
        }
    }

    /**
     * Linear scan of the chips for the tag equal to mLiveSportCodeChosen; the first match wins and
     * null is returned when none matches. Each tag is cast to int, which holds because
     * updateSportList tags every chip with its sport code.
     */
    private View retrieveSportButtonView() {
        Log.d(TAG, LIVE_FLOW_TAG + "retrieveSportButtonView()");
        int childCount = mSportList.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mSportList.getChildAt(i);
            int sportCode = (int) childAt.getTag();

            if (mLiveSportCodeChosen == sportCode) {
                return childAt;
            }
        }
        return null;
    }

    private void updateLiveEventList(LiveSport liveSport) {
        Log.d(TAG, "[LiveFlowTag] updateLiveEventList()");
        currentSelectedSport = liveSport;
        // A sport with zero games hides the market tabs and shows the empty message instead of the
        // list.
        if (hasAvailableEvents(liveSport)) {
            populateLiveEventList();
        } else {
            clearMarketsTab();
            showEmptyEventsPage(liveSport.getSportDescription());
        }
    }

    private void clearMarketsTab() {
        Log.d(TAG, "LiveFilter - clearMarketsTab");
        liveMarkets.setVisibility(View.GONE);
        liveMarketTabAdapter.clearMarkets();
    }

    private void refreshMarkets(final List<Market> markets) {
        // The tab adapter gets the current selected market code along with the list, so it can
        // mark that tab.
        liveMarketTabAdapter.update(markets, viewModel.getMarketSelectedGameCode());
    }

    private void populateLiveEventList() {
        // The market list comes from the view model's stored response. The tabs are then made
        // visible and the games filtered, and the scroll resets only when the view model says so.
        refreshMarkets(viewModel.responseLiveSport.getMarketList());
        liveMarkets.setVisibility(View.VISIBLE);
        filterGamesByMarket();
        showLiveList();
        if (viewModel.hasToReturnToStartPosition()) {
            resetToTopPosition();
        }
    }

    private void filterGamesByMarket() {
        // currentSelectedSport must already be set by updateLiveEventList, since its league list
        // is read here.
        int selectedMarket = viewModel.getMarketSelectedGameCode();
        eventLiveListAdapter.update(currentSelectedSport.getLiveLeagueList(), selectedMarket);
    }

    private boolean hasAvailableEvents(LiveSport liveSport) {
        return liveSport.getGamesNumber() > 0;
    }

    private void updateSportList(List<SportLabel> sports) {
        // Rebuilds every chip in response order, each tagged with its sport code. A sport with no
        // games is dimmed to 0.5 alpha but stays clickable.
        mSportList.removeAllViews();
        for (final SportLabel sport : sports) {
            ViewGroup sportView = (ViewGroup) getLayoutInflater().inflate(R.layout.live_sport_item, mSportList, false);
            aq.recycle(sportView);
            ImageView sportItemImageView = sportView.findViewById(R.id.sportItem);
            aq.id(sportItemImageView).image(SportUtils.getIconaFromSport(this, sport.getSportCode()));
            TextView sportText = sportView.findViewById(R.id.sportText);
            sportText.setText(sport.getSportDescription());
            mSportList.addView(sportView);
            sportView.setTag(sport.getSportCode());


            if (sport.getGamesNumber() == 0) {
                greyLiveSport(sportView);
            }

            sportView.setOnClickListener(clickedView -> {
                // A tap on the chip that is already highlighted is ignored. Any other tap records
                // a manual selection, highlights the chip, shows the loading dialog and restarts
                // the live sport task, whose new response comes back through the observer.
                if (mLastSportViewSelected != null && clickedView == mLastSportViewSelected) {
                    return;
                }
                Adobe.getInstance().sportListAction(Integer.toString(sport.getSportCode()));
                sportManuallySelected(sport.getSportCode());
                graphicSportSelection(clickedView);
                showProgressDialog(SHOW_LOAD_DIALOG);
                viewModel.stopLiveSportTask();
                viewModel.startLiveSportTask();
            });
        }
        // With virtual betting on, the picker is shown, and the right padding of the chip row
        // reserves the virtual icon width plus 10.
        if (isVirtualEnabled() != false) {
            syncVirtualVisibility(true);
            mSportList.setPadding(10, 0, getResources().getDimensionPixelSize(R.dimen.virtual_icon_width) + 10, 0);
        }
    }

    private boolean isVirtualEnabled() {
        // Without base data, virtual betting counts as disabled.
        if (AppSession.INSTANCE.getBaseDataResponse() != null) {
            return AppSession.INSTANCE.getBaseDataResponse().isVirtualBetEnabled();
        }
        return false;
    }

    private void sportManuallySelected(int selectedSportCode) {
        Log.d(TAG, LIVE_FLOW_TAG + "sportManuallySelected(), sportCode = " + selectedSportCode);
        // A user tap goes through the view model's sportManuallySelected, while programmatic
        // choices use setLiveSportCodeChosen and its setSportSelected call.
        mLiveSportCodeChosen = selectedSportCode;
        viewModel.sportManuallySelected(selectedSportCode);
    }

    private void setLiveSportCodeChosen(int selectedSportCode) {
        Log.d(TAG, LIVE_FLOW_TAG + "setLiveSportCodeChosen(), sportCode = " + selectedSportCode);
        mLiveSportCodeChosen = selectedSportCode;
        viewModel.setSportSelected(selectedSportCode);
    }

    private void resetToTopPosition() {
        eventLiveListView.smoothScrollToPosition(0);
    }

    private void graphicSportSelection(View clickedSport) {
        Log.d(TAG, LIVE_FLOW_TAG + "graphicSportSelection()");
        highlightLiveSportSelected(clickedSport);
    }

    private void highlightLiveSportSelected(View clickedSport) {
        Log.d(TAG, LIVE_FLOW_TAG + "highlightLastLiveSportSelected(), dobbiamo rendere attiva la view con tag (sport code) = " + clickedSport.getTag());

        // Full alpha also clears the 0.5 dimming a sport without games received in
        // updateSportList.
        clickedSport.setSelected(true);
        Util.applyAlpha(clickedSport, 1.0f);

        syncSportViewState(clickedSport);

        // The visibility check runs 50 ms later through the container's message queue rather than
        // right away.
        mSportHorizontalContainer.postDelayed(() -> scrollToSportIfNeeded(clickedSport), 50);
    }

    private void scrollToSportIfNeeded(View clickedSport) {
        Log.d(TAG, LIVE_FLOW_TAG + "scrollToSportIfNeeded()");

        // The drawing rect follows the current scroll. For example, with scrollX 200 and a width
        // of 1080 the rect spans 200 to 1280, so a chip whose left edge is at 1500 (or exactly at
        // 200) is scrolled to its left edge.
        int left = clickedSport.getLeft();

        Rect rect = new Rect();
        mSportHorizontalContainer.getDrawingRect(rect);

        if (left <= rect.left || left >= rect.right) {
            Log.d(TAG, LIVE_FLOW_TAG + "scrollToSportIfNeeded(), lo sport non e' visibile, si fa lo scroll");
            mSportHorizontalContainer.scrollTo(left, 0);
        }
    }

    private void syncSportViewState(View clickedSport) {
        // Only the selected state of the previous chip is cleared here; the new chip was set
        // selected in highlightLiveSportSelected.
        if (mLastSportViewSelected != null) {
            mLastSportViewSelected.setSelected(false);
        }
        mLastSportViewSelected = clickedSport;
    }

    private void greyLiveSport(View clickedSport) {
        Log.d(TAG, LIVE_FLOW_TAG + "greyLiveSport(), dobbiamo rendere grigia la view con tag (sport code) = " + clickedSport.getTag());
        Util.applyAlpha(clickedSport, 0.5f);
    }

    private void cleanLiveView(boolean cleanSports) {
        eventLiveListView.setVisibility(View.GONE);
        mTvEmptyText.setVisibility(View.GONE);
        if (!cleanSports) {
            mSportList.removeAllViews();
        }
    }

    private Dialog createAndShowErrorDialog(String message) {
        Log.d(TAG, LIVE_FLOW_TAG + "createAndShowRetryDialog()");
        Dialog d = null;
        try {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            // set title
            alertDialogBuilder.setTitle(getString(R.string.attenzione_label));

            // set dialog message
            alertDialogBuilder.setMessage(message).setPositiveButton(getString(R.string.OK), (dialogInterface, i) -> {
            });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();
            d = alertDialog;

        } catch (Exception e) {
            Log.e("Show Alert Error", "", e);
        }
        return d;
    }

    @Override
    protected void loginStatusChanged() {
        // A login change drops the chosen sport both here and in the view model.
        setLiveSportCodeChosen(NO_LIVE_SPORT_CODE_CHOSEN);
    }

    @Override
    public void fastbetEnabled() {
        Log.d("FASTBET", "LiveActivity, fastbetEnabled");
        // Each Fastbet change is tracked only for an authenticated user.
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

    public boolean isInHome() {
        // Home means no detail fragment is attached under DETAIL_EVENT_TAG.
        Fragment fragmentDetail = getSupportFragmentManager().findFragmentByTag(DETAIL_EVENT_TAG);
        return fragmentDetail == null;
    }

    public void goToEventDetail(ResponseGamesAndGroupsByEventLiveWrapper response) {
        // The slide animation is used only when no detail is showing yet. Replacing one detail
        // with another swaps without animation.
        boolean animate = getSupportFragmentManager().findFragmentByTag(DETAIL_EVENT_TAG) != null;
        animate = !animate;

        final Fragment fragment = EventLiveDetailFragment.createInstance(response);

        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        if (animate) {
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.slide_in_left, R.anim.slide_out_left);
        }
        // commitAllowingStateLoss lets the commit go through even if the state has already been
        // saved. The results arrive asynchronously and may land after onSaveInstanceState.
        transaction.replace(R.id.detailContainer, fragment, DETAIL_EVENT_TAG)
                .commitAllowingStateLoss();

        // Running the pending transaction now makes isInHome and findFragmentByTag see the new
        // fragment immediately after this call.
        fm.executePendingTransactions();

        syncVirtualVisibility(false);
        viewModel.trackLiveEventDetailPage();
    }

    public void exitFromDetail() {
        // With a detail open it is removed with the same animations and committed at once. In
        // every case the virtual picker follows the feature flag, the live sport task restarts and
        // the header is forced back to its home state.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(DETAIL_EVENT_TAG);
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.slide_in_left, R.anim.slide_out_left);
            fragmentTransaction.remove(fragment).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
            MPulse.sharedInstance().setViewGroup("Live Home");
        }
        syncVirtualVisibility(isVirtualEnabled());
        viewModel.startLiveSportTask();
        syncSectionHeader(true);
        MPulse.sharedInstance().setViewGroup("HOME LIVE");
    }

    private class DialogLiveEvent extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any remote bet selection broadcast just refreshes the adapter state; the intent
            // contents are not read.
            eventLiveListAdapter.refreshState();
        }
    }

    public class PushLiveEvent extends BroadcastReceiver {

        public static final String CLICK_PUSH_LIVE_ACTION = "push.notification.live.click";

        @Override
        public void onReceive(Context context, Intent intent) {
            // A push click opens the event stored in LiveManager. If none is stored, the alert in
            // openEventLiveDetailFromExternalEvent is shown instead.
            openEventLiveDetailFromExternalEvent();
        }
    }

    public class LiveReceiver extends BroadcastReceiver {

        public static final String LIVE_RECEIVER_BACK_FROM_OUTSIDE = "live.back.from.outside";

        @Override
        public void onReceive(Context context, Intent intent) {
            // The back-from-outside broadcast behaves exactly like pressing back: it closes an
            // open detail or hands navigation to MainActivity.
            if (intent.getAction().equals(LIVE_RECEIVER_BACK_FROM_OUTSIDE)) {
                LiveActivity.this.onBackPressed();
            }
        }
    }

    public void setupHeaderFromDetail(String title, String subtitle) {
        // Called while a detail is showing to put the event title and the back arrow in the
        // header. syncSectionHeader resets both on the home list.
        sectionHeaderView.setTitleAndSubTitle(title, subtitle);
        sectionHeaderView.setBackVisibility(View.VISIBLE);
    }
}
