/*
 * Home screen that shows a scrolling row of sport icons, an optional update banner, a promo
 * carousel, a showcase grid and the list of home events, and keeps them fresh from several
 * sources. On each resume a posted ResumeTask shows a progress dialog, starts a base data load
 * with this activity as listener and asks the view model for promos, while a
 * ScheduledHomeSectionExecutor polls home sections until pause. Both loads come back through
 * propertyChange, which redraws the sport row and showcase, or rebuilds the event list on a worker
 * thread and posts the result to the main thread. Broadcast receivers registered in onResume and
 * removed in onPause refresh the list state and route back navigation.
 */
package com.melletor.mobile.bos.eurobet.home.ui;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.akamai.mpulse.android.MPulse;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mindorks.nybus.NYBus;
import com.mobile.gvc.android.resources.util.ScreenUtils;
import com.melletor.mgp.bpt.dto.live.response.ResponseHomeSection;
import com.melletor.mgp.bpt.dto.pms.allpromos.bpt.MobilePromo;
import com.melletor.mgp.bpt.dto.program.Sport;
import com.melletor.mgp.bpt.dto.promo.CasinoIcon;
import com.melletor.mgp.bpt.dto.response.HomeShowcaseItem;
import com.melletor.mgp.bpt.dto.response.HomeShowcaseResponse;
import com.melletor.mgp.bpt.dto.response.ResponseBaseDataLight;
import com.melletor.mgp.promo.Promo;
import com.melletor.mgp.promo.PromoCommercialSection;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.async.GetBaseDataAsyncTask;
import com.melletor.mobile.bos.eurobet.home.SportIcon;
import com.melletor.mobile.bos.eurobet.home.adapter.HomePromoPagerAdapter;
import com.melletor.mobile.bos.eurobet.home.adapter.NewHomeAdapter;
import com.melletor.mobile.bos.eurobet.home.scheduler.ScheduledHomeSectionExecutor;
import com.melletor.mobile.bos.eurobet.home.viewmodel.HomeViewModel;
import com.melletor.mobile.bos.eurobet.main.external.reservation.ResponseResult;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.HomeWrapper;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.dto.PreferredEvent;
import com.melletor.mobile.bos.eurobet.util.view.CasinoChipView;
import com.melletor.mobile.bos.eurobet.util.widget.PromoViewPager;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NewHomeActivity extends Hilt_NewHomeActivity implements PropertyChangeListener,
        HomePromoPagerAdapter.OnPromoClickListener, NewHomeAdapter.PreferredEventListener {

    private static final String TAG = "NewHomeActivity";
    private static final int PROMO_TRANSITION_DURATION = 1000;

    /**
     * Bound to the main looper, so work posted from worker threads and the resume task touches
     * views on the UI thread.
     */
    private final Handler homeHandler = new Handler(Looper.getMainLooper());

    private ProgressDialog progressDialog = null;
    private NewHomeAdapter gameAdapter;

    private ListView homeMainListView;
    private LinearLayout homelistHeaderContainer;
    private AppBarLayout homeAppBarLayout;
    private LinearLayout horizontalView;
    private ProgressBar homeBetProgress;
    private PromoViewPager mPromoPager;
    private HomePromoPagerAdapter promoPagerAdapter;
    private LinearLayout vetrinaContainer;
    private FlexboxLayout vetrinaBox;

    private ScheduledHomeSectionExecutor mScheduledHomeSectionExecutor;

    private ResumeTask resumeTask;
    private DialogLiveEvent dialogLiveEvent;
    private CasinoChipView casinoChip;

    private HomeViewModel viewModel;

    /**
     * Server timestamp of the showcase last drawn; it is -1 until the first draw, so any real
     * timestamp triggers a render.
     */
    private long lastVetrinaUpdateTime;

    private HomeReceiver mHomeReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_home_layout);
        homeAppBarLayout = findViewById(R.id.homeAppBarLayout);
        homeMainListView = findViewById(R.id.homeMainListView);
        homelistHeaderContainer = findViewById(R.id.homelistHeaderContainer);
        horizontalView = homelistHeaderContainer.findViewById(R.id.homeQuickSportList);
        HorizontalScrollView horizontalScrollView = homelistHeaderContainer.findViewById(R.id.sportHorizontalContainer);
        homeBetProgress = findViewById(R.id.homeBetProgress);
        horizontalScrollView.setVerticalScrollBarEnabled(false);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);

        resumeTask = new ResumeTask();
        dialogLiveEvent = new DialogLiveEvent();

        // Must run before the view model observer and the first resume, because it creates the
        // promo pager and the list adapter that those paths use.
        setupHeader();

        lastVetrinaUpdateTime = -1;
        mScheduledHomeSectionExecutor = new ScheduledHomeSectionExecutor(this);
        setupVirtualPickerVisibility();

        mHomeReceiver = new HomeReceiver();

        Adobe.getInstance().pageTracking("sport:home", "home", null, null);

        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Only successful results reach the promo pager; other results leave the current promos on
        // screen.
        viewModel.getPromoLV().observe(this, promoResult -> {
            if (promoResult instanceof ResponseResult.Success) {
                List<MobilePromo> promoList = ((ResponseResult.Success<List<MobilePromo>>) promoResult).getData();
                refreshPromo(promoList);
            }
        });

        casinoChip = findViewById(R.id.casino_chip);
        Util.clickOnCasinoChip(casinoChip, this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Posted rather than run inline, so the load starts after onResume returns;
        // loginStatusChanged reuses the same task.
        homeHandler.post(resumeTask);
        // The receivers and the scheduler started here are matched by unregister and stop calls in
        // onPause, so each pair must stay in these two methods.
        registerForLiveDialogEvent();
        mScheduledHomeSectionExecutor.startScheduler();
        registerReceiver(mHomeReceiver, new IntentFilter(HomeReceiver.HOME_RECEIVER_BACK_FROM_OUTSIDE));
        MPulse.sharedInstance().setViewGroup("HOME");

        Util.manageCasinoChip(casinoChip, homeMainListView, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Util.setCasinoChipAnimated(this, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // relies on the registration made in onResume.
        unregisterReceiver(dialogLiveEvent);

        if (mPromoPager != null) {
            mPromoPager.stopAutoScrollPromo();
        }

        Fragment webFragment = getSupportFragmentManager().findFragmentByTag("web");
        if (webFragment != null) {
            // The web promo fragment is dropped on pause; allowing state loss avoids an
            // IllegalStateException if the state was already saved.
            getSupportFragmentManager().beginTransaction()
                    .remove(webFragment)
                    .commitAllowingStateLoss();
        }

        // scheduler home section
        mScheduledHomeSectionExecutor.stopScheduler();

        unregisterReceiver(mHomeReceiver);
    }

    /**
     * Order matters: the update banner is appended to the header container before the promo
     * container, and setupPromoList creates the list adapter before setupVetrina adds list headers
     * and footers.
     */
    private void setupHeader() {
        updateSportView();
        setupUpdateSection();
        setupPromoList();
        setupVetrina();
    }

    private void setupVetrina() {
        // ########## VETRINA ########## //
        vetrinaContainer = (LinearLayout) (getLayoutInflater().inflate(R.layout.home_vetrina_container, homeMainListView, false));
        // The showcase view is wrapped in a new LinearLayout with 8 dp side and top margins and a
        // 4 dp bottom margin, and that wrapper becomes a list header.
        ViewGroup vetrina = vetrinaContainer.findViewById(R.id.vetrinaContainer);
        // Children are cut to the view's outline shape.
        vetrina.setClipToOutline(true);

        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int leftRightSpace = ScreenUtils.convertDIPToPixels(this, 8);
        final int space = ScreenUtils.convertDIPToPixels(this, 4);
        vetrinaBox = vetrinaContainer.findViewById(R.id.buttons);
        lParams.setMargins(leftRightSpace, leftRightSpace, leftRightSpace, space);
        layout.addView(vetrina, lParams);

        homeMainListView.addHeaderView(layout);

        // footer
        LinearLayout layoutFooter = new LinearLayout(this);
        // A blank 120 dp footer adds empty space after the last list row.
        LinearLayout.LayoutParams lParamsFooter = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.convertDIPToPixels(this, 120));
        View footer = new View(this);
        layoutFooter.addView(footer, lParamsFooter);
        homeMainListView.addFooterView(layoutFooter);
    }

    private void refreshVetrina(ResponseBaseDataLight responseBaseDataLight) {
        HomeShowcaseResponse homeShowcaseResponse = responseBaseDataLight.getHomeShowcase();

        // Skips when there is no showcase, no timestamp, or the same timestamp as the last draw,
        // so repeated base data loads do not reload every item's WebView.
        if (homeShowcaseResponse == null || homeShowcaseResponse.getLastUpdateTimestamp() == null
            || lastVetrinaUpdateTime == homeShowcaseResponse.getLastUpdateTimestamp()) {
            return;
        }

        // Recorded before the empty check, so an empty showcase with the same timestamp is not
        // processed again.
        lastVetrinaUpdateTime = homeShowcaseResponse.getLastUpdateTimestamp();
        List<HomeShowcaseItem> homeShowcaseItems = homeShowcaseResponse.getHomeShowcaseItems();

        if (homeShowcaseItems == null || homeShowcaseItems.size() == 0) {
            vetrinaContainer.setVisibility(View.GONE);
            return;
        }

        vetrinaBox.removeAllViews();
        // Half the screen width after subtracting 20 dp, giving two items per row in the flex box;
        // on a 1080 px screen where 20 dp is 60 px, each item is 510 px wide.
        int width = (ScreenUtils.getScreenWidth(this) - Util.convertDpToPixel(20, getApplicationContext())) / 2;

        for (HomeShowcaseItem item : homeShowcaseItems) {
            View child = LayoutInflater.from(this).inflate(R.layout.vetrina_item, vetrinaBox, false);
            child.setLayoutParams(new FlexboxLayout.LayoutParams(width, getResources().getDimensionPixelOffset(R.dimen.vetrina_item_height)));
            WebView vetrinaWebView = child.findViewById(R.id.webview);
            vetrinaWebView.setBackgroundColor(Color.TRANSPARENT);
            vetrinaWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
            // Each icon is a URL loaded into its own transparent WebView.
            vetrinaWebView.loadUrl(item.getIconUrl());

            TextView textView = child.findViewById(R.id.vetrinaContentTxt);
            // The label goes through BosUtil.checkString with "-" passed as the fallback value.
            textView.setText(BosUtil.checkString(item.getItemLabel(), "-"));

            child.setOnClickListener(empty-> {
                // TODO Implement scommesse pronte
                requestReadyBet();
            });

            // A click posts the showcase item on the NYBus event bus for its subscribers to
            // handle.
            child.setOnClickListener((v)-> {
                NYBus.get().post(item);
            });

            vetrinaBox.addView(child);
        }

        vetrinaContainer.setVisibility(View.VISIBLE);
    }

    private void requestReadyBet() {

    }

    /**
     * Mostra o nasconde il picker virtual in base all'offset dell'AppBar
     */
    private void setupVirtualPickerVisibility() {
        // Shows the virtual picker while the app bar has scrolled by at most half its height and
        // hides it beyond that; with a 200 px bar, an offset of -100 shows it and -101 hides it.
        // Nothing happens while virtual betting is off or a picker transition is running, and
        // hiding is skipped when the picker is not shown.
        homeAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (isVirtualEnabled) {
                if (!virtualTransictionRunning) {
                    if (Math.abs(verticalOffset) <= homeAppBarLayout.getHeight() / 2) {
                        showVirtualWithAnimation(null);
                    } else {
                        if (virtualPickerView.isShown()) {
                            hideVirtualWithAnimation(null);
                        }
                    }
                }
            }
        });
    }

    private void registerForLiveDialogEvent() {
        // Live bet selections broadcast under this action make DialogLiveEvent refresh the list
        // state.
        IntentFilter intentFilter = new IntentFilter("remote.bet.selected.action");
        registerReceiver(dialogLiveEvent, intentFilter);
    }

    private void setupUpdateSection() {
        // Any exception while building the banner is caught and ignored, so onCreate continues
        // without it.
        try {
            if (AppSession.INSTANCE.isUpdateAvalable()) {
                View updateView = getLayoutInflater().inflate(R.layout.home_update_banner, homelistHeaderContainer, false);
                // Closing only hides the banner on this screen instance, after logging the
                // dismissal to both analytics services.
                updateView.findViewById(R.id.closeUpdateBanner).setOnClickListener((v) -> {
                    Adobe.getInstance().trackState("Android-update-ko",null);
                    FirebaseAnalytics.getInstance(this).logEvent("update_from_home_dismissed", null);
                    updateView.setVisibility(View.GONE);
                });
                // Tapping the banner logs the acceptance and starts the forced update flow.
                updateView.setOnClickListener((v) -> {
                    Adobe.getInstance().trackState("Android-update-ok", null);
                    FirebaseAnalytics.getInstance(this).logEvent("update_from_home", null);
                    BosUtil.forceUpdate(this);
                });
                homelistHeaderContainer.addView(updateView);
            }
        } catch (Exception e) {

        }
    }

    private void setupPromoList() {
        // The promos go in the header container when there is no home promo section or its
        // position id is 0, and otherwise become a non-selectable list footer; in both cases
        // mPromoPager ends up set.
        boolean showHeaderPromoContainer = getHomePromoSection() == null ||
                getHomePromoSection().getPromoPositionId() == 0;
        if (showHeaderPromoContainer) {
            View promoContainerHeader = setupPromoContainer(homelistHeaderContainer);
            homelistHeaderContainer.addView(promoContainerHeader);
        } else {
            View promoContainerFooter = setupPromoContainer(homeMainListView);
            homeMainListView.addFooterView(promoContainerFooter, null, false);
        }

        // The adapter gets this activity both as context and as preferred event listener.
        gameAdapter = new NewHomeAdapter(this, this);
        homeMainListView.setAdapter(gameAdapter);
    }

    private void refreshHomeListEvent() {
        final BosApplicationStartupManager app = (BosApplicationStartupManager) getApplicationContext();
        // The home list is built off the main thread; only the adapter update and hiding the
        // progress bar are posted back through homeHandler.
        Thread createHomeListThread = new Thread() {
            @Override
            public void run() {
                final HomeWrapper homeListWrapper = Util.createHomeList(app);
                homeHandler.post(() -> {
                    gameAdapter.refreshData(homeListWrapper);
                    homeBetProgress.setVisibility(View.GONE);
                });
            }
        };
        createHomeListThread.start();
    }

    private View setupPromoContainer(ViewGroup layout) {
        View promoContainer = getLayoutInflater().inflate(R.layout.home_promo_container_layout, layout, false);
        mPromoPager = promoContainer.findViewById(R.id.home_promo_pager);
        ViewGroup viewChild = promoContainer.findViewById(R.id.promoContainer);
        viewChild.setClipToOutline(true);
        promoPagerAdapter = new HomePromoPagerAdapter(this, this);
        mPromoPager.setAdapter(promoPagerAdapter);

        mPromoPager.setTransitionDuration(PROMO_TRANSITION_DURATION);
        return promoContainer;
    }

    private void updateSportView() {
        horizontalView.removeAllViews();
        // With no base data or no sport list, the row is left empty.
        if (AppSession.INSTANCE.getBaseDataResponse() != null && AppSession.INSTANCE.getBaseDataResponse().getNewSportList() != null) {

            CasinoIcon casinoIcon = AppSession.INSTANCE.getCasinoIconInfo();
            int position = 0;
            boolean casinoIconInSportList = false;

            for (Sport sportItem : AppSession.INSTANCE.getBaseDataResponse().getNewSportList()) {

                // The casino icon goes before the sport at zero-based slot position minus 1, where
                // position counts every icon added so far; with position 3 and sports A, B, C, the
                // row reads A, B, casino, C.
                if (casinoIcon != null && casinoIcon.isCasinoIconVisible()) {
                    if (casinoIcon.getCasinoIconPosition() >= 1
                            && (casinoIcon.getCasinoIconPosition() - 1) == position) {
                        horizontalView.addView(getCasinoIcon());
                        casinoIconInSportList = true;
                        position++;
                    }
                }

                SportIcon sportIcon = new SportIcon.SportIconBuilder().sportCode(sportItem.getSportCode())
                        .sportDescription(sportItem.getSportDescription())
                        .mode(1)
                        .context(this)
                        .parentView(horizontalView)
                        .build();
                horizontalView.addView(sportIcon.getSportView());
                position++;
            }

            // A position past the end of the sport list appends the casino icon after the last
            // sport; a position below 1 never shows it.
            if (casinoIcon != null && casinoIcon.isCasinoIconVisible()) {
                if (casinoIcon.getCasinoIconPosition() >= 1
                        && !casinoIconInSportList) {
                    horizontalView.addView(getCasinoIcon());
                }
            }

            if (AppSession.INSTANCE.getBaseDataResponse().isVirtualBetEnabled()) {
                // Right padding of the virtual icon width plus 10 px leaves room at the end of the
                // row matching the virtual icon.
                horizontalView.setPadding(10, 0, getResources().getDimensionPixelSize(R.dimen.virtual_icon_width) + 10, 0);
            }

        }
    }

    /**
     * Builds a mode 2 SportIcon with the casino label and drawable instead of a sport code.
     */
    private View getCasinoIcon() {
        SportIcon casinoIcon = new SportIcon.SportIconBuilder().sportDescription(getString(R.string.sport_casino_name))
                .mode(2)
                .context(this)
                .promoIcon(R.drawable.ico_sport_casino)
                .parentView(horizontalView)
                .build();

        return casinoIcon.getSportView();
    }

    /**
     * Failures while cancelling are ignored, so the callback that closes the dialog keeps running.
     */
    private void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.cancel();
            } catch (Exception e) {
            }
        }
    }

    /**
     * One dialog is created lazily and reused; it is indeterminate and the user cannot cancel it.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, "",
                    getString(R.string.generic_data_loading_msg), true, false);
        } else {
            progressDialog.show();
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        // Every event closes the progress dialog, including home section polls.
        closeProgressDialog();
        if (event.getPropertyName().equals("responseBaseData")) {
            ResponseBaseDataLight response = (ResponseBaseDataLight) event.getNewValue();
            // Only successful responses change the screen, and none does once the activity is
            // destroyed.
            if (response != null && response.getCode() == Response.CODE_SUCCESS && !isDestroyed()) {
                // check AAMS clock and show alert
                Util.checkAndShowAAMSAlert(this, response);

                // getParent is non-null only when this activity is embedded in a host activity,
                // and the cast requires that host to be MainActivity.
                MainActivity activity = (MainActivity) this.getParent();

                if (activity != null) {
                    activity.updateTabLive();
                }

                syncVirtualVisibility(response.isVirtualBetEnabled());
                updateHomeView();
                refreshVetrina(response);
                syncVirtualVisibility(response.isVirtualBetEnabled());
            }
        } else if ("responseHomeSection".equalsIgnoreCase(event.getPropertyName())) {
            ResponseHomeSection responseHome = (ResponseHomeSection) event.getNewValue();
            // On success the new section is stored in the session and the list is rebuilt; on
            // failure only the progress bar is hidden.
            if (responseHome.getCode() == Response.CODE_SUCCESS) {
                //aggiorno la lista
                AppSession.INSTANCE.setHomeSection(responseHome.getHomeSection());
                refreshHomeListEvent();
            } else {
                homeBetProgress.setVisibility(View.GONE);
            }
        }
    }

    private void updateHomeView() {
        updateSportView();
    }

    /**
     * Aggiorna la sezione promo
     *
     * @param list le promo da mostrare
     */
    private void refreshPromo(List<MobilePromo> list) {
        // When the pager reports the list as visible, the adapter is refilled, the pager jumps to
        // the first page and auto scroll starts with the section's display time; otherwise auto
        // scroll stops.
        if (mPromoPager.checkPromoViewVisibility(list)) {
            promoPagerAdapter.refresh(list);
            mPromoPager.setPromoPagerInFirstPosition();
            PromoCommercialSection promoSection = getHomePromoSection();
            if (promoSection != null) {
                mPromoPager.startAutoScrollPromo(promoSection.getTimeToShowInMs(), list);
            }
        } else {
            mPromoPager.stopAutoScrollPromo();
        }
    }

    /**
     * The home promo section is the one with id 1, looked up only once base data with promo
     * sections is loaded; otherwise the result is null.
     */
    private PromoCommercialSection getHomePromoSection() {
        if (AppSession.INSTANCE.getBaseDataResponse() != null &&
                AppSession.INSTANCE.getBaseDataResponse().getPromoCommercialSections() != null) {
            return AppSession.INSTANCE.findPromoCommercialSectionById(1);
        }

        return null;
    }

    private List<Promo> getHomePromoList() {
        List<Promo> promoList = new ArrayList<>();
        if (AppSession.INSTANCE.getBaseDataResponse() != null &&
                AppSession.INSTANCE.getBaseDataResponse().getPromoCommercialSections() != null) {
            PromoCommercialSection promoSection = getHomePromoSection();
            if (promoSection != null) {
                // Copies the section's promos into a new list, so changes made by the caller do
                // not touch the session data.
                promoList = new ArrayList<>(promoSection.getPromoCommercialList());
            }
        }

        return promoList;
    }


    /********************** OVERRIDE *******************************/

    @Override
    public void onPreferredAdded(PreferredEvent preferredEvent, View sentView, int status) {
        BosUtil.savePreferredLiveEvent(preferredEvent);
    }

    @Override
    public void onPreferredDeleted(PreferredEvent preferredEvent, View sentView, int status) {
        BosUtil.removePreferredLiveEvent(preferredEvent);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open web promo; only when none is open is navigation handed to the
        // parent MainActivity.
        if (!closePromo()) {
            ((MainActivity) this.getParent()).handleBackNavigation();
        }
    }

    private boolean closePromo() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("web");

        if (fragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right);
            fragmentTransaction.remove(fragment).commitAllowingStateLoss();
            // Runs the removal at once, so the fragment is gone before the method returns true.
            fragmentManager.executePendingTransactions();
            return true;
        }

        return false;
    }

    private void showPromo(String url) {
        Util.showWebPromoInApp(getSupportFragmentManager(), R.id.promo_webview, url);
    }

    /***************** INNER CLASSES ***********************/
    private class ResumeTask implements Runnable {
        @Override
        public void run() {
            // Skipped while finishing, so no dialog or load starts for a closing screen.
            if (!isFinishing()) {
                showProgressDialog();
                gameAdapter.refreshState();
                GetBaseDataAsyncTask getBaseData = new GetBaseDataAsyncTask();
                getBaseData.addPropertyChangeListener(NewHomeActivity.this);
                Util.executeVoidParamsTask(getBaseData);
                // Promos are requested with the current login state, so a login change that
                // re-runs this task fetches the matching promos.
                viewModel.getPromos(AuthenticationManager.getInstance().isAuthenticated());
            }
        }
    }

    private class DialogLiveEvent extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            gameAdapter.refreshState();
        }
    }

    @Override
    public void promoClick(int xitiPositionSection, String promoCode) {
        String deepLinkUri = "bos://promo?id=" + xitiPositionSection + "&idCampagna=" + promoCode;
        Intent i = new Intent("remote.control.action");
        Bundle b = new Bundle();
        b.putString("action", "openDeepLink");
        b.putString("data", deepLinkUri);
        i.putExtras(b);
        BosApplicationStartupManager.context.sendBroadcast(i);
    }


    @Override
    protected void loginStatusChanged() {
        // Reloads base data and promos after a login or logout.
        homeHandler.post(resumeTask);
    }

    public class HomeReceiver extends BroadcastReceiver {
        public static final String HOME_RECEIVER_BACK_FROM_OUTSIDE = "home.back.from.outside";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Back navigation from outside follows the same path as the back key, closing a web
            // promo first.
            if (intent.getAction().equals(HOME_RECEIVER_BACK_FROM_OUTSIDE)) {
                onBackPressed();
            }
        }
    }
}
