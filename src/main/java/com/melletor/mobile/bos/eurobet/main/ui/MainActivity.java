/*
 * Hosts the app's main screen: a six-tab host whose tabs are child activities, a right-hand
 * account sidebar, a left-hand category drawer for the prematch tab, and overlay fragments such as
 * the virtual panel, the QR code and the menu sub-sections. Work reaches it from four directions:
 * broadcasts handled by its inner receivers, property-change callbacks from async tasks and the
 * shared betslip bean, LiveData from MainViewModel, and the launching or new intent (SSO extras,
 * deep-link URIs, push payloads). Each path ends by switching tabs, opening a screen, or
 * refreshing the sidebar, the balance and the floating betslip balloon. Tab visits are kept in an
 * ordered history that back navigation walks, and login state is read from the shared
 * authentication manager and mirrored into the sidebar by setupSideBarStatus. Receivers are
 * registered in onCreate and released in onDestroy, except the booking receiver, which is
 * registered only between onResume and onPause.
 */
package com.melletor.mobile.bos.eurobet.main.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.marketing.mobile.MobileCore;
import com.akamai.mpulse.android.MPulse;
import com.androidquery.util.AQUtility;
import com.appsflyer.AppsFlyerLib;
import com.mibetia.android.sport.booking.presentation.ui.BookingHomeFragment;
import com.mibetia.android.sport.core.account.SessionAccountProvider;
import com.mibetia.android.sport.core.account.dto.LastSession;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.core.psqf.PsqfBosUtil;
import com.mibetia.android.sport.dialog.DialogManager;
import com.mibetia.android.sport.outcomes.utils.OutcomeAnimationManager;
import com.mibetia.android.sport.tickets.presentation.ui.SearchTicketActivity;
import com.mibetia.mobile.android.sport.fsbt.ui.QrcodeFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mindorks.nybus.NYBus;
import com.mindorks.nybus.annotation.Subscribe;
import com.mindorks.nybus.thread.NYThread;
import com.mobile.gvc.android.resources.util.material.BottomNavigationViewBehavior;
import com.melletor.mgp.account.PocketMoney;
import com.melletor.mgp.account.response.ResponseBalance;
import com.melletor.mgp.account.response.ResponseLoginV6;
import com.melletor.mgp.account.response.ResponseNewTokenV4;
import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.mgp.bpt.dto.SubGame;
import com.melletor.mgp.bpt.dto.configuration.QrCodeConf;
import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;
import com.melletor.mgp.bpt.dto.push.action.OpenAntepostEventPushAction;
import com.melletor.mgp.bpt.dto.push.action.OpenLiveEventPushAction;
import com.melletor.mgp.bpt.dto.push.action.OpenShopTicketPushAction;
import com.melletor.mgp.bpt.dto.response.DoppiaChance;
import com.melletor.mgp.bpt.dto.response.HomeShowcaseItem;
import com.melletor.mgp.bpt.dto.response.ResponseBaseData;
import com.melletor.mgp.bpt.dto.response.ResponseBaseDataLight;
import com.melletor.mgp.bpt.dto.social.input.SocialBet;
import com.melletor.mgp.bpt.dto.social.output.SocialBetGameOut;
import com.melletor.mgp.games.response.StatusResponse;
import com.melletor.mgp.push.action.PushAction;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.antepost.PalinsestoManager;
import com.melletor.mobile.bos.eurobet.antepost.ui.PalinsestoActivity;
import com.melletor.mobile.bos.eurobet.async.DecodeSocialBetAsyncTask;
import com.melletor.mobile.bos.eurobet.async.DecodeTinyUrlAsyncTask;
import com.melletor.mobile.bos.eurobet.async.EventDetailTask;
import com.melletor.mobile.bos.eurobet.async.GetTokenBySessionIdAsyncTask;
import com.melletor.mobile.bos.eurobet.async.LoginAsyncTask;
import com.melletor.mobile.bos.eurobet.async.LogoutAsyncTask;
import com.melletor.mobile.bos.eurobet.async.ReplaceTokenAsyncTask;
import com.melletor.mobile.bos.eurobet.async.TrackFastBetAsyncTask;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.betslip.ui.SchedinaActivity;
import com.melletor.mobile.bos.eurobet.casino.ui.GamesListFragment;
import com.melletor.mobile.bos.eurobet.home.ui.NewHomeActivity;
import com.melletor.mobile.bos.eurobet.live.LiveManager;
import com.melletor.mobile.bos.eurobet.live.ui.LiveActivity;
import com.melletor.mobile.bos.eurobet.live.view.FastbetImportoEditText;
import com.melletor.mobile.bos.eurobet.main.external.InfoActivity;
import com.melletor.mobile.bos.eurobet.main.external.PriorityActivity;
import com.melletor.mobile.bos.eurobet.main.external.SearchActivity;
import com.melletor.mobile.bos.eurobet.main.external.SplashActivity;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.ui.DoppiaChanceHomeActivity;
import com.melletor.mobile.bos.eurobet.main.external.menu.adapter.BonusContentAdapter;
import com.melletor.mobile.bos.eurobet.main.external.menu.anim.AnimationUtils;
import com.melletor.mobile.bos.eurobet.main.external.menu.fragments.SubItemFragment;
import com.melletor.mobile.bos.eurobet.main.external.reservation.ResponseResult;
import com.melletor.mobile.bos.eurobet.main.external.settings.ImpostazioniActivity;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.TrackBetActivity;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.TrackBetIntroActivity;
import com.melletor.mobile.bos.eurobet.main.external.virtual.ui.VirtualHomeFragmentImpl;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.promozioni.ui.PromozioniActivity;
import com.melletor.mobile.bos.eurobet.promozioni.widget.PromoEvents;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager;
import com.melletor.mobile.bos.eurobet.util.BosConstants;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.FastbetUtil;
import com.melletor.mobile.bos.eurobet.util.LeagueDescriptionCache;
import com.melletor.mobile.bos.eurobet.util.TrackBetUtil;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.fingerprint.BiometricUtils;
import com.melletor.mobile.bos.eurobet.util.fingerprint.secret.AccountCredentials;
import com.melletor.mobile.bos.eurobet.util.fingerprint.secret.AccountProvider;
import com.melletor.mobile.bos.eurobet.util.moh.MohSharedPrefs;
import com.mibetia.android.sport.booking.util.pref.Prefs;
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialog;
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialogManager;
import com.melletor.mobile.bos.eurobet.util.social.ResponseCompleteSocialBet;
import com.melletor.mobile.bos.eurobet.util.view.FastbetLayout;
import com.melletor.mobile.bos.eurobet.util.view.SectionHeaderView;
import com.melletor.mobile.bos.eurobet.util.widget.CircularTextViewGray;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity
        implements PropertyChangeListener, TabHost.OnTabChangeListener,
        View.OnClickListener {
    private final static String TAG = "MainActivity";

    /**
     * Broadcast action that makes BetEventReceiver redraw the floating betslip balloon; the intent
     * carries no data.
     */
    public static final String BET_EVENT_RECEIVER_ACTION = "bet_event_action";

    /**
     * Action whose extras carry an int under BET_STATUS_TAG; BetStatusUpdate stores it as the
     * open-bets count that every menu SubItemFragment receives.
     */
    public static final String BET_STATUS_ACTION = "update.bet.status";

    public static final String BET_STATUS_TAG = "betStatus";

    /**
     * Handled by BetStatusUpdate, which only re-reads the cached balance string through
     * updateSaldo and does not start a network refresh.
     */
    public static final String UPDATE_SALDO_AFTER_BET = "update.saldo.action"; // va a comunicare aggiorna saldo

    /**
     * Local broadcast that opens the booking fragment with type and idReservation extras; it is
     * received only while the activity is resumed.
     */
    public static final String OPEN_BOOKING = "open_booking";

    /**
     * Broadcast that makes CasinoGamesManager show the casino games list fragment.
     */
    public static final String LAUNCH_CASINO_GAMES = "launch_casino_games";

    /**
     * Tab indexes follow the order of the addTab calls in initialize: home 0, palinsesto 1, live
     * 2, my bets 3, promo 4, betslip 5. Changing that order without these constants breaks every
     * tab switch, widget child lookup and history entry.
     */
    private static final int TAB_LIVE_POSITION = 2;

    private static final int TAB_MYBETS_POSITION = 3;

    private static final int TAB_PALINSESTO_POSITION = 1;

    static final int TAB_HOME_POSITION = 0;

    static final int TAB_PROMO_POSITION = 4;

    static final int TAB_SCHEDINA_POSITION = 5;

    /**
     * Boolean extras read by checkInitAction to open the palinsesto or live tab when the activity
     * is launched or receives a new intent.
     */
    public static final String SHOW_LIVE_TAG = "bundle.live.tag";

    public static final String SHOW_PALINSESTO_TAG = "bundle.palinsesto.tag";

    /**
     * Actions handled by BottomBarStatus to slide the bottom tab widget out of view or back into
     * it.
     */
    public static final String HIDE_TAB_WIDGET = "hide_tab_widget";

    public static final String SHOW_TAB_WIDGET = "show_tab_widget";

    /**
     * Sent through LocalBroadcastManager; LoginAttemptManager opens the login sidebar only when no
     * user is authenticated, so a repeat while logged in does nothing.
     */
    public static final String LOGIN_ATTEMPT = "ask_for_login";

    /**
     * Sent when new base data arrives; it triggers the daily minimum-version check, a registration
     * deferred by a deep link, and the bonus-info analytics logging.
     */
    public static final String NEW_BASE_DATA_ACTION = "new.base.data.action";

    /**
     * Carries an action extra that RemoteControlReceiver dispatches to navigation, login, deposit
     * and analytics steps.
     */
    public static final String REMOTE_CONTROL_ACTION = "remote.control.action";

    /**
     * Request code passed when the priority page is opened; an OK result closes the sidebar and
     * opens the live tab in onActivityResult.
     */
    public static final int PRIORITY_RESULT = 1890;

    /**
     * LoginStatusHandler broadcasts the login action when a login completes and the logout action
     * when authentication is reset.
     */
    public static final String LOGIN_SUCCESS_ACTION = "login.success.action";

    public static final String LOGOUT_SUCCESS_ACTION = "logout.success.action";

    private static final String SHOW_BET_RESERVATION = "bet.reservation.action";

    private ImageButton cashoutButton;

    private ImageButton entraHeaderBarButton;

    private ImageButton cercaHeaderBarButton;

    private ImageButton qrcodeButton;

    private ImageButton closeVirtual;

    /**
     * Floating betslip button, visible only while the betslip has selections and the betslip tab
     * is not the current one.
     */
    private View betslipFabButton;

    /**
     * Count and potential-win labels inside the floating betslip balloon, filled by
     * resetTabSchedinaAsDefault and cleared by its no-argument form.
     */
    private TextView floatingTabCount;

    private TextView floatingBetWinAmount;

    private LinearLayout inboxContainer;

    private CircularTextViewGray inboxMessagesNumber;

    private ImageView homeLogoHeaderBar;

    private ImageButton sidebar_info_button;

    /**
     * Bonus breakdown list under the sidebar balance; showInfoBonusContent fills and first expands
     * it, collpaseBalancePanel folds it away.
     */
    private RecyclerView rVInfoBonusContentLayout;

    private BonusContentAdapter bonusContentAdapter;

    private ProgressBar progressBar;

    /**
     * True until the first balance refresh is requested: while true, showProgressStatus shows the
     * spinner and showInfoBonusContent animates the list open; afterwards the list is expanded
     * directly with its previous content.
     */
    private boolean firstTimeShowProgress = true;

    /**
     * Bottom tab widget container; showTabWidget and hideTabWidget animate its vertical
     * translation.
     */
    private View tabView;

    private FrameLayout tabcontent;

    /**
     * Open bets count from the last login response or BET_STATUS_ACTION broadcast, -1 when the
     * login response has no open-bet status; it is copied into every menu SubItemFragment when
     * opened.
     */
    private int openBetsNumber;

    private BottomBarStatus bottomBarStatus;

    private BetStatusUpdate betStatusUpdate;

    private RemoteControlReceiver remoteControlReceiver;

    private CasinoGamesManager casinoGamesManager;

    /**
     * Injected by Hilt before onCreate runs; it stores the last token and username that the
     * persistent autologin path reads.
     */
    @Inject
    SessionAccountProvider sessionAccountProvider;

    /**
     * Tab tags equal the tab labels, because addTab uses the label string as tag; these are
     * captured so onTabChanged and propertyChange can compare against the current tab tag.
     */
    private String schedinaTabTag;

    private String liveTabTag;

    private String myBetsTabTag;

    /**
     * Count badge on the live tab indicator, written by updateTabLive; it is set while building
     * the live tab.
     */
    private TextView tabCountLive;

    private TextView tabCountSchedina;

    private TextView sidebar_logged_user_name;

    private TextView sidebar_logged_last_access;

    private TextView sidebar_numero_contogioco;

    private TextView sidebar_saldo;

    private TextView saldoProfile;

    private LoginAttemptManager loginAttemptManager;

    /**
     * Kept so onDestroy can remove the same handler instance from the authentication manager that
     * onCreate added.
     */
    private Handler handler;

    private BookingManager bookingManager;

    /**
     * Set when a register deep link arrives before the registration URL is known; checkUpdate
     * opens registration once successful base data is present and then clears it.
     */
    private boolean openRegistrationIfPossible;

    /**
     * True from the moment a token-replacement task starts until manageAutologin handles its
     * result; onCreate skips its own login prompt while it is set.
     */
    private boolean isAutologinExecuting;

    /**
     * Username paired with the token being replaced, read back by autologinClassic when the
     * response arrives.
     */
    private String autologinUser;

    /**
     * Query parameter names read from launch URIs: the tiny-url code, the user and the token.
     */
    private static final String URI_TINY_URL_CODE_TAG = "urlcode";

    private static final String URI_USER_TAG = "user";

    private static final String URI_TOKEN_TAG = "token";

    //antepost
    private DrawerLayout drawerLayout;

    /**
     * Left drawer panel for prematch categories; it is kept locked closed on every tab except
     * palinsesto.
     */
    private FrameLayout fl_palinsesto_menu_market;

    private BetEventReceiver betEvent;

    //end antepost

    // region /** STATI DI TAB **/
    private LinkedList<Integer> tabhostHistory = null;

    /**
     * Index of the last tab onTabChanged recognised; tabs it does not match keep the previous
     * value, which is then moved to the end of the history again.
     */
    private int lastVisitedTab;

    private Button priorityButton;

    private ViewGroup priorityButtonContainer;

    /**
     * Child 0 is the logged-out sidebar and child 1 the logged-in one, chosen by
     * setupSideBarStatus.
     */
    private ViewFlipper sideBarViewFlipper;

    private DrawerLayout.DrawerListener drawerListener;

    /**
     * Created in onCreate after initialize and before the launch-intent checks, because deep-link
     * handling may call readyBetRequest or restoreBetslip on it.
     */
    private MainViewModel viewModel;

    /**
     * Subscribes to the two betslip LiveData streams; each shows a progress dialog while loading,
     * hides it on success or error, and shows the exception message in an alert on error. The
     * ready-bet stream always opens the betslip on success, while the restore stream opens it only
     * when the restored betslip holds at least one selection. Observers are bound to this
     * activity's lifecycle, so they are removed on destroy without extra code.
     */
    private void listenForLiveData() {
        viewModel.getReadyBetLD().observe(this, result -> {
            if (result instanceof ResponseResult.Loading) {
                showProgressDialog("", getString(R.string.generic_data_loading_msg));
            }
            if (result instanceof ResponseResult.Success) {
                stopProgressDialog();
                switchToBetslip();
            }
            if (result instanceof ResponseResult.Error) {
                stopProgressDialog();
                Util.showAlertDialog(this, getString(R.string.attenzione_label), ((ResponseResult.Error) result).getException().getMessage());
            }
        });
        viewModel.getRestoreBetslipLD().observe(this, result -> {
            if (result instanceof ResponseResult.Loading) {
                showProgressDialog("", getString(R.string.restoreBetslipLoadingMessage));
            }
            if (result instanceof ResponseResult.Success) {
                stopProgressDialog();
                if (SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate() > 0) {
                    switchToBetslip();
                }
            }
            if (result instanceof ResponseResult.Error) {
                stopProgressDialog();
                Util.showAlertDialog(this, getString(R.string.attenzione_label), ((ResponseResult.Error) result).getException().getMessage());
            }
        });
    }

    /**
     * Registered for both HIDE_TAB_WIDGET and SHOW_TAB_WIDGET; any other action is ignored.
     */
    public class BottomBarStatus extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(HIDE_TAB_WIDGET)) {
                hideTabWidget();
            } else if (intent.getAction().equals(SHOW_TAB_WIDGET)) {
                showTabWidget();
            }
        }
    }

    /**
     * Shared by four intent filters and dispatches on the action string; an action registered but
     * without a branch here is ignored.
     */
    public class BetStatusUpdate extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(BET_STATUS_ACTION)) {
                // The intent must carry extras, since the bundle is read without a null check; a
                // missing tag reads as 0 open bets.
                Bundle b = intent.getExtras();
                int betStatus = b.getInt(BET_STATUS_TAG);
                updateBetStatus(betStatus);
            } else if (intent.getAction().equals(UPDATE_SALDO_AFTER_BET)) {
                updateSaldo();
            } else if (intent.getAction().equals(NEW_BASE_DATA_ACTION)) {
                // checkUpdate may open registration or a blocking update dialog, while
                // checkBonusInfo only logs analytics events.
                checkUpdate();
                checkBonusInfo();
            }
        }
    }

    /**
     * Supplies a blank view for tabs added without an activity class; here that is only the promo
     * tab, whose indicator click opens a separate screen instead.
     */
    private class EmptyTabFactory implements TabHost.TabContentFactory {

        @Override
        public View createTabContent(String tag) {
            return new View(MainActivity.this);
        }
    }

    /**
     * Registered through LocalBroadcastManager, so only local broadcasts of LOGIN_ATTEMPT reach
     * it.
     */
    public class LoginAttemptManager extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!AuthenticationManager.getInstance().isAuthenticated()) {
                BosUtil.login(MainActivity.this, MainActivity.this, BosUtil.LOGIN_MODE.sidebar);
            }
        }
    }

    /**
     * Shows the casino games list under the tag casinogames_frag through Util.fragmentTransaction;
     * the intent's extras are not read.
     */
    public class CasinoGamesManager extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("CasinoLaunchGames", "CasinoGamesManager!");
            Fragment fragment = GamesListFragment.Companion.createInstance();
            Util.fragmentTransaction(getSupportFragmentManager().beginTransaction(), fragment, "casinogames_frag");
        }
    }


    /**
     * Registered only while resumed. The intent must carry extras; type and idReservation are
     * passed with the universal link into a new booking fragment shown under the tag booking_frag.
     */
    public class BookingManager extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("BookingRenovation", "BookingManager");
            Bundle bundle = intent.getExtras();
            Fragment fragment = BookingHomeFragment.newInstance(
                    bundle.getString("type"),
                    bundle.getString("idReservation"),
                    AppSession.INSTANCE.getUniversalLink()
            );
            Util.fragmentTransaction(getSupportFragmentManager().beginTransaction(), fragment, "booking_frag");
        }
    }

    /**
     * Added to the authentication manager in onCreate; the key present in each message's data
     * tells a reset of authentication apart from a completed login.
     */
    private class LoginStatusHandler extends Handler {
        public LoginStatusHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            // On loss of authentication: redraw the sidebar for the logged-out state, close any
            // open menu section, turn fast bet off, broadcast the logout and drop the cached login
            // response.
            if (bundle.containsKey("userAuthentication")) {
                setupSideBarStatus();
                closeModalSections();
                FastbetUtil.disableFastbet();
                sendBroadcast(new Intent(MainActivity.LOGOUT_SUCCESS_ACTION));
                AppSession.INSTANCE.setResponseLogin(null);
            } else if (bundle.containsKey("userAuthenticationDone")) {
                sendBroadcast(new Intent(MainActivity.LOGIN_SUCCESS_ACTION));
            }
        }
    }

    /**
     * When extras exist the action extra must be present, since switching on a null String throws
     * NullPointerException; unknown actions fall through with no effect.
     */
    public class RemoteControlReceiver extends BroadcastReceiver {

        @SuppressWarnings("unchecked")
        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String action = bundle.getString("action");
                switch (action) {
                    case "openAntepost":
                        setCloseSideBarIfOpened();
                        switchToPalinsestoActivity();
                        break;
                    case "openDeposita":
                        goToDeposita();
                        break;
                    case "openSidebar":
                        openSideBar();
                        break;
                    // The data extra is the URL to open and the extra extra is the page title.
                    case "openURL":
                        String deposita = bundle.getString("data");
                        String title = bundle.getString("extra");
                        Util.openUrl(MainActivity.this, title, deposita, new boolean[]{true});
                        break;
                    case "openDeepLink":
                        String action_deeplink = bundle.getString("data");
                        if (action_deeplink != null) {
                            Uri deepLinkUrl = Uri.parse(action_deeplink);
                            manageDeepLinkOpenUri(deepLinkUrl);
                        }
                        break;
                    // Refreshes the balance without the progress dialog, then logs a purchase
                    // event with the revenue, order id and receipt id from the data map, a
                    // quantity of 1 and currency EUR.
                    case "depositoComplete":
                        getBalance(true);
                        // Cleared so a later expand of the bonus panel opens the list directly
                        // instead of showing the spinner.
                        firstTimeShowProgress = false;
                        HashMap<String, String> attributi = (HashMap<String, String>) bundle.getSerializable("data");
                        String revenue = attributi.get("af_revenue");
                        String order_id = attributi.get("af_order_id");
                        String receipt_id = attributi.get("af_receipt_id");
                        Map<String, Object> eventValues = new HashMap<String, Object>();
                        eventValues.put("af_revenue", revenue);
                        eventValues.put("af_quantity", 1);
                        eventValues.put("af_content_id", "sport");
                        eventValues.put("af_order_id", order_id);
                        eventValues.put("af_receipt_id", receipt_id);
                        eventValues.put("af_currency", "EUR");
                        AppsFlyerLib.getInstance().logEvent(MainActivity.this, "af_purchase", eventValues);
                        // Adobe analytics
                        final String playerId = AuthenticationManager.getInstance().getAccountNumber();
                        final HashMap<String, String> adobeAttributi = new HashMap<>();

                        if (AuthenticationManager.getInstance().isAuthenticated()) {
                            adobeAttributi.put("contogioco", playerId);
                        }

                        Adobe.getInstance().trackAction("deposit_ok", adobeAttributi);
                        Adobe.getInstance().trackAction("ftd_ok", adobeAttributi);
                        break;
                    case "closeSidebar":
                        setCloseSideBarIfOpened();
                        break;

                    // Re-runs the SSO extras, URI and last-session checks that onCreate performs,
                    // against the current intent.
                    case "doAutoLogin":
                        checkAutoLogin();
                        break;
                    // The destination is stored before the token request starts;
                    // autologinAfterRegistration reads it, navigates, and resets it to NONE.
                    case "goToHomepage":
                        HashMap<String, String> dataHome = (HashMap<String, String>) bundle.getSerializable("data");
                        String username = dataHome.get("username");
                        String sessionId = dataHome.get("sessionId");
                        viewModel.setDestination(MainViewModel.DESTINATION_AFTER_REGISTRATION.homepage);
                        getTokenBySessionIdTask(sessionId, username);
                        break;
                    case "goToDeposit":
                        HashMap<String, String> dataDepo = (HashMap<String, String>) bundle.getSerializable("data");
                        String username1 = dataDepo.get("username");
                        String sessionId1 = dataDepo.get("sessionId");
                        viewModel.setDestination(MainViewModel.DESTINATION_AFTER_REGISTRATION.deposit);
                        getTokenBySessionIdTask(sessionId1, username1);
                        break;
                    // A non-empty ticket key is required; the user must confirm clearing the
                    // betslip before readyBetRequest runs, and its result reaches the ready-bet
                    // observer in listenForLiveData.
                    case "readybet":
                        Map<String, Object> dataReady = (Map<String, Object>) bundle.getSerializable("data");
                        String ticketRef = (String) dataReady.get("key");
                        if (Util.isNotNullAndNotEmpty(ticketRef)) {
                            Util.showRemoveAllInBetslipDialog(context,
                                    context.getString(R.string.external_bet_remove_all_bet_alert),
                                    context.getString(R.string.ok_label),
                                    context.getString(R.string.abort_label), () -> {
                                        viewModel.readyBetRequest(ticketRef);
                                    });
                        }
                        break;
                    case "openVirtual":
                        openVirtual();
                        break;
                    // Same balance refresh as after a deposit, without the analytics events.
                    case "refreshBalance":
                        getBalance(true);
                        firstTimeShowProgress = false;
                        break;
                }
            }
        }
    }

    /**
     * Any broadcast of BET_EVENT_RECEIVER_ACTION only redraws the floating betslip balloon.
     */
    public class BetEventReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            updateBalloonSchedina();
        }
    }

    /**
     * Static weak references set in onCreate so other code can reach this activity without keeping
     * it alive after destruction; the my-bets tab listener reads instance to start the login flow.
     */
    public static WeakReference<MainActivity> instance;

    public static WeakReference<Context> mainContext;

    /**
     * Set by handleBackNavigation just before it switches tab, so the next reorderStak call
     * consumes the flag instead of reordering the history.
     */
    private boolean onBackToHistory;

    // endregion

    // region /** WIDGET SIDEBAR **/
    public SectionHeaderView sectionTitleHeader;

    // endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Registers for NYBus posts such as the HomeShowcaseItem handled by openResultSection;
        // onDestroy unregisters it.
        NYBus.get().register(this);

        tabcontent = findViewById(android.R.id.tabcontent);
        tabView = findViewById(R.id.tabWidgetContainer);
        // Set early because tab listeners installed by initialize read instance when they are
        // clicked.
        instance = new WeakReference<MainActivity>(this);
        mainContext = new WeakReference<Context>(this);
        // region BROADCAST RECEIVER
        betStatusUpdate = new BetStatusUpdate();
        remoteControlReceiver = new RemoteControlReceiver();
        bottomBarStatus = new BottomBarStatus();
        betEvent = new BetEventReceiver();
        loginAttemptManager = new LoginAttemptManager();
        bookingManager = new BookingManager();
        casinoGamesManager = new CasinoGamesManager();

        // One filter per action: betStatusUpdate is registered four times and bottomBarStatus
        // twice, and a single unregisterReceiver call in onDestroy removes every filter of that
        // receiver.
        IntentFilter intentFilterUpdateBetStatus = new IntentFilter(BET_STATUS_ACTION);
        IntentFilter intentFilterUpdateSaldo = new IntentFilter(UPDATE_SALDO_AFTER_BET);
        IntentFilter intentFilterUpdateReservation = new IntentFilter(SHOW_BET_RESERVATION);
        IntentFilter intentFilterUpdateBaseData = new IntentFilter(NEW_BASE_DATA_ACTION);
        IntentFilter intentFilterRemoteControl = new IntentFilter(REMOTE_CONTROL_ACTION);
        IntentFilter intentFilterBetEvent = new IntentFilter(BET_EVENT_RECEIVER_ACTION);
        IntentFilter loginAttempt = new IntentFilter(LOGIN_ATTEMPT);
        IntentFilter hideBottomBar = new IntentFilter(HIDE_TAB_WIDGET);
        IntentFilter showBottomBar = new IntentFilter(SHOW_TAB_WIDGET);
        IntentFilter openCasinoGames = new IntentFilter(LAUNCH_CASINO_GAMES); // CASINO

        // Context.registerReceiver with flags (API 33) in place of ContextCompat's form, which the pinned
        // androidx.core 1.6 lacks.
        registerReceiver(bottomBarStatus, hideBottomBar, Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(bottomBarStatus, showBottomBar, Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(betStatusUpdate, intentFilterUpdateBetStatus, Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(betStatusUpdate, intentFilterUpdateSaldo, Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(betStatusUpdate, intentFilterUpdateReservation, Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(betStatusUpdate, intentFilterUpdateBaseData, Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(betEvent, intentFilterBetEvent, Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(remoteControlReceiver, intentFilterRemoteControl, Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(casinoGamesManager, openCasinoGames, Context.RECEIVER_NOT_EXPORTED); // CASINO
        // LOGIN_ATTEMPT goes through LocalBroadcastManager, so a global sendBroadcast of that
        // action does not reach loginAttemptManager.
        LocalBroadcastManager.getInstance(this).registerReceiver(loginAttemptManager, loginAttempt);
        // endregion

        lastVisitedTab = TAB_HOME_POSITION;


        // initialize must run before the checks below, since they switch tabs and touch the
        // sidebar views and tab tags it sets up.
        initialize();

        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        /*Se presente eseguo promemoria autologin dell'utente*/
        checkAutoLogin();

        // Launch-intent checks run in this order: push payload, then deep-link URI or analytics
        // deep-link extra, then the tab booleans; when several apply, the last tab switch wins.
        checkSmartPushAction();

        checkExternalLaunchUrl();

        checkInitAction();

        // The handler is kept in a field so the same instance can be removed in onDestroy.
        AuthenticationManager.getInstance().addHandler(handler = new LoginStatusHandler());
        // Runs after the first layout pass so the measured height is real; for example an 1800 px
        // content area with a 150 px tab bar stores 1650 as the content size. It also closes the
        // virtual panel if one is present.
        tabcontent.post(() -> {
            int topMargin = getResources().getDimensionPixelSize(R.dimen.tabbar_height);
            int height = tabcontent.getMeasuredHeight();
            AppSession.INSTANCE.setContentSize(height - topMargin);
            closeVirtualPanel(false);
        });
        fetchRemoteConfig();

        mPulseInit();

        // Skipped while a token replacement is running so the user is not asked to log in twice;
        // nofallback is the same mode the fingerprint icon uses.
        if (!isAutologinExecuting && !AuthenticationManager.getInstance().isAuthenticated()) {
            BosUtil.login(this, this, BosUtil.LOGIN_MODE.nofallback);
        }

        // Observers attach last; LiveData still delivers a value set earlier once the activity
        // becomes active.
        listenForLiveData();
    }

    /**
     * Turns on network monitoring in the mPulse library and adds a blacklist filter built from
     * Util.MPulseFilter; onCreate calls it once per activity creation.
     */
    public void mPulseInit() {
        MPulse mPulse = MPulse.sharedInstance();
        mPulse.enableNetworkMonitoring();
        mPulse.getFilterManager().addBlackListFilter("Eurobet", Util.MPulseFilter);
    }

    /**
     * Fetches and activates remote config; the blocking update dialog appears only when the remote
     * force_update flag and the locally known update availability are both true. The dialog cannot
     * be cancelled, its only button calls BosUtil.forceUpdate, and any exception while building it
     * is swallowed. The listener is bound to this activity, so it is not called after the activity
     * stops.
     */
    private void fetchRemoteConfig() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.fetchAndActivate().
                addOnCompleteListener(this, task -> {
                    try {
                        if (task.isSuccessful()) {
                            boolean forceUpdate = config.getBoolean("force_update");
                            boolean isUpdatedAvailable = AppSession.INSTANCE.isUpdateAvalable();
                            if (forceUpdate && isUpdatedAvailable) {
                                LayoutInflater inflater = getLayoutInflater();
                                View dialogLayout = inflater.inflate(R.layout.update_dialog_title_view, null);
                                AlertDialog updateDialog = new AlertDialog.Builder(this).create();
                                updateDialog.setCustomTitle(dialogLayout);
                                updateDialog.setCancelable(false);
                                updateDialog.setMessage(getResources().getString(R.string.msg_force_update));
                                updateDialog.setButton(DialogInterface.BUTTON_POSITIVE, this.getString(R.string.ok_label),
                                        (dialogInterface, i) -> BosUtil.forceUpdate(this));
                                updateDialog.show();
                            }
                        }
                    } catch (Exception e) {
                    }
                });
    }

    /**
     * Before normal dispatch on the live tab, an ACTION_DOWN with fast bet enabled is checked
     * against every fast-bet layout: if the touch lies outside both the stake field and the enable
     * switch of a layout whose stake is being edited, that stake is committed and the keyboard
     * closed. When several layouts qualify, only the last one found is handled. The event always
     * continues to super, so the touch still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        int pos = getTabHost().getCurrentTab();
        if (pos == TAB_LIVE_POSITION) {

            if (FastbetUtil.isFastbetEnabled() && (ev.getAction() == MotionEvent.ACTION_DOWN)) {
                boolean chiudiTastiera = false;
                FastbetImportoEditText importo = null;
                List<FastbetLayout> layouts = FastbetLayout.Manager.getInstance().getLayouts();
                if (layouts != null && !layouts.isEmpty()) {
                    for (final FastbetLayout fastbetLayout : layouts) {
                        FastbetImportoEditText editText = fastbetLayout.findViewById(R.id.live_detail_fastbet_et);
                        SwitchCompat fastbetEnableSwitch = fastbetLayout.findViewById(R.id.fastbetEnableButton);
                        // Global visible rects are in screen coordinates, matching getRawX and
                        // getRawY rather than the view-relative getX and getY.
                        Rect importoRect = new Rect();
                        Rect fastbetEnableSwitchRect = new Rect();
                        editText.getGlobalVisibleRect(importoRect);
                        fastbetEnableSwitch.getGlobalVisibleRect(fastbetEnableSwitchRect);
                        boolean tap_puntata = importoRect.contains((int) ev.getRawX(), (int) ev.getRawY());
                        boolean tap_fastbet_switch = fastbetEnableSwitchRect.contains((int) ev.getRawX(), (int) ev.getRawY());
                        if (!tap_puntata && !tap_fastbet_switch && editText.isImportoInEditMode()) {
                            chiudiTastiera = true;
                            importo = editText;
                        }
                    }
                }


                if (chiudiTastiera) {
                    // Checked again before committing, so a field that left edit mode is not
                    // committed twice.
                    if (importo.isImportoInEditMode()) {
                        importo.onImportoPuntataChanged();
                        Util.closeKeyboard(importo, MainActivity.this);
                    }
                }

            }
            return super.dispatchTouchEvent(ev);
        } else {
            return super.dispatchTouchEvent(ev);
        }


    }

    /**
     * Builds a fresh 600 ms fade from fully transparent to opaque; onTabChanged attaches one only
     * to a tab view that has no animation yet.
     */
    private Animation fadeAnimation() {
        Animation fadeInOutAnimation = new AlphaAnimation((float) 0, 1);
        fadeInOutAnimation.setDuration(600);
        return fadeInOutAnimation;
    }

    // region **SMART PUSH**
    private void checkInitAction() {
        // Reads the two tab booleans from the current intent's extras; when both are true
        // palinsesto is selected first and live then replaces it.
        Bundle b = null;
        if (getIntent() != null) {
            b = getIntent().getExtras();
        }
        if (b != null) {
            boolean isPalinsestoSelected = b.getBoolean(SHOW_PALINSESTO_TAG);
            if (isPalinsestoSelected) {
                switchToPalinsestoActivity();
            }
            boolean isLiveSelected = b.getBoolean(SHOW_LIVE_TAG);
            if (isLiveSelected) {
                switchToLiveActivity();
            }
        }
    }
    // endregion

    // region **AUTOLOGIN**
    private void checkAutoLogin() {

        // A bundle counts only if it holds the SSO user or token key, and query data from the URI
        // takes priority over those extras. With both values present the token is replaced through
        // autologin; with either one missing only the tiny-url check runs. For example a launch
        // URI with user=u1&token=t1 calls autologin("t1", "u1").
        Bundle b = getIntent().getExtras();

        List<String> queryData = checkWebStart();
        if ((b != null && !isBundleEmpty(b)) || queryData != null) {

            String user;
            String token;
            if (queryData != null) {
                user = queryData.get(0);
                token = queryData.get(1);
            } else {
                user = b.getString("com.melletor.mobile.android.eurobet.games.sso.user");
                token = b.getString("com.melletor.mobile.android.eurobet.games.sso.token");
            }

            if (token != null && user != null) {
                try {
                    autologin(token, user);
                } catch (Exception e) {
                    Log.e("SSO", "", e);
                }
            } else {
                checkSocialWebStart();
            }
        } else {
            // AUTOLOGIN PERSISTENTE
            LastSession lastSession = sessionAccountProvider.getLastSession();
            // Without SSO data, fall back to the stored last session; no stored username means no
            // persistent login, so only the tiny-url check runs.
            String autologinUsername = lastSession == null ? null : lastSession.getUsername();
            if (autologinUsername == null) {
                checkSocialWebStart();
            } else {
                try {
                    autologin(lastSession.getToken(), autologinUsername);
                } catch (Exception e) {
                    Log.e("SSO", "", e);
                }
            }
        }
    }


    /**
     * True when neither SSO key is present, even if the bundle holds other extras such as push
     * data or tab booleans.
     */
    private boolean isBundleEmpty(Bundle b) {
        return !b.containsKey("com.melletor.mobile.android.eurobet.games.sso.user") && !b.containsKey("com.melletor.mobile.android.eurobet.games.sso.token");
    }

    /**
     * prendo l'user e il token dai parametri
     */
    @SuppressWarnings("unchecked")
    private List<String> checkWebStart() {
        // Returns [user, token] when the launch URI has a user parameter, with token null if
        // absent; returns null when there is no URI, no user parameter, or parsing throws.
        List<String> list = new ArrayList<String>(2);
        try {
            Intent intent = getIntent();
            Uri intentUri = intent.getData();
            if (intentUri != null && intentUri.getQueryParameter(URI_USER_TAG) != null) {
                // The raw encoded query is parsed by getQueryMap, which decodes each name and
                // value itself.
                String encodedQuery = intentUri.getEncodedQuery();
                HashMap<String, String> queryMap = getQueryMap(encodedQuery);
                String username = queryMap.get(URI_USER_TAG);
                String token = queryMap.get(URI_TOKEN_TAG);
                list.add(username);
                list.add(token);
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.e("", "", e);
            return null;
        }
        return list;
    }

    /**
     * Splits on & and then on the first = only, decoding both sides, so a=1&b=x%3Dy&c yields a→1,
     * b→x=y and c→null; a repeated name keeps its last value. The query must be non-null, which
     * checkWebStart guarantees by checking a parameter first.
     */
    private HashMap<String, String> getQueryMap(String query) {

        String[] params = query.split("&");
        HashMap<String, String> map = new HashMap<String, String>();
        for (String param : params) {

            String name = Uri.decode(param.split("=")[0]);

            String[] pair = param.split("=", 2);
            String value = pair.length > 1 ? Uri.decode(pair[1]) : null;
            map.put(name, value);
        }
        return map;
    }

    /**
     * prendo codice tinyurl
     */
    private void checkSocialWebStart() {
        // When the launch URI carries an urlcode parameter, starts a tiny-url decode task that
        // reports back to propertyChange; without one nothing happens, and any exception is only
        // logged.
        try {
            Intent intent = getIntent();
            Uri intentUri = intent.getData();
            if (intentUri != null && intentUri.getQueryParameter(URI_TINY_URL_CODE_TAG) != null) {
                String code = intentUri.getQueryParameter(URI_TINY_URL_CODE_TAG);

                DecodeTinyUrlAsyncTask decodeTinyUrl;
                decodeTinyUrl = new DecodeTinyUrlAsyncTask(this);
                decodeTinyUrl.addPropertyChangeListener(this);

                Util.executeTask(decodeTinyUrl, new String[]{code});
            }
        } catch (Exception e) {
            Log.e("", "", e);
        }
    }

    /**
     * Starts the token-replacement task with (token, user) and remembers user for
     * autologinClassic; the flag is set once the task has been started and is cleared in
     * manageAutologin.
     */
    private void autologin(String token, String user) {
        ReplaceTokenAsyncTask replaceTokenAsyncTask;
        replaceTokenAsyncTask = new ReplaceTokenAsyncTask();
        replaceTokenAsyncTask.setContext(this);
        replaceTokenAsyncTask.addPropertyChangeListener(this);
        autologinUser = user;
        Util.executeTask(replaceTokenAsyncTask, new String[]{token, user});
        isAutologinExecuting = true;
    }
    // endregion

    @Override
    protected void onPause() {
        // The booking receiver is unregistered on every pause so booking broadcasts are handled
        // only while this screen is in front. The palinsesto and live managers are destroyed only
        // when the activity is finishing, not on a configuration change or when moved to the
        // background.
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bookingManager);
        MobileCore.lifecyclePause();
        if (isFinishing()) {
            PalinsestoManager.destroy();
            LiveManager.destroy();
        }
    }

    @Override
    protected void onResume() {
        // Re-registers the booking receiver removed in onPause and restarts the analytics
        // lifecycle session, then asks Util.shouldRestartApp about this activity.
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(bookingManager, new IntentFilter(OPEN_BOOKING));
        MobileCore.setApplication(this.getApplication());
        MobileCore.lifecycleStart(null);
        Util.shouldRestartApp(this);
    }

    @Override
    protected void onDestroy() {
        // Releases what onCreate and initialize registered, except the booking receiver that
        // onPause already removed: global receivers, the local login receiver, the authentication
        // handler, the login-task listener, the NYBus subscription, the betslip observer and the
        // drawer listener.
        super.onDestroy();
        AQUtility.cleanCacheAsync(this);
        unregisterReceiver(betStatusUpdate);
        unregisterReceiver(betEvent);
        unregisterReceiver(remoteControlReceiver);
        unregisterReceiver(bottomBarStatus);
        unregisterReceiver(casinoGamesManager); // CASINO

        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginAttemptManager);

        AuthenticationManager.getInstance().removeHandler(handler);

        LoginAsyncTask.removePropertyChangeListener(this);
        NYBus.get().unregister(this);
        SchedinaSupportBean.getInstance().clearObserver();
        drawerLayout.removeDrawerListener(drawerListener);
    }

    /**
     * Builds one tab whose tag is its label string: the betslip tab gets a zero-size indicator so
     * it takes no space in the widget, while the others get an icon and label. The tags of the
     * betslip, my-bets and live tabs are kept for later comparisons, and the live indicator's
     * count view is kept for updateTabLive. A null class gives the tab a blank content view from
     * EmptyTabFactory.
     */
    private void addTab(Class tabClass, int labelId, int iconId, int colorId) {
        TabHost tabHost = getTabHost();
        String tab = getResources().getString(labelId);

        Intent intent = null;
        View render = null;
        // Add icon and title
        LayoutInflater inflater = LayoutInflater.from(this);

        if (tabClass != null) {
            intent = new Intent().setClass(this, tabClass);
        }

        if (labelId == R.string.schedina) {
            schedinaTabTag = tab;
            render = new View(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
            render.setLayoutParams(params);
        } else {
            render = inflater.inflate(R.layout.tab, null);
            AppCompatImageView appCompatImageView = render.findViewById(R.id.tabIcon);
            Drawable icon = BosUtil.setTintColorStateList(this, iconId, R.color.tab_icon_selector);
            appCompatImageView.setImageDrawable(icon);
            TextView title = render.findViewById(R.id.tabText);
            title.setText(tab);

            if (labelId == R.string.mybets) {
                myBetsTabTag = tab;
            }

            if (labelId == R.string.live) {
                tabCountLive = render.findViewById(R.id.tabCount); //imposto sempre il riferimento al tabView del live anche a null
                liveTabTag = tab;
            }
        }

        TabHost.TabSpec spec = tabHost.newTabSpec(tab).setIndicator(render);

        if (intent != null) {
            spec.setContent(intent);

        } else {
            spec.setContent(new EmptyTabFactory());
        }

        tabHost.addTab(spec);
    }

    /**
     * Only for an authenticated user: asks BosUtil to refresh the balance and, only when the flag
     * is false, shows the refresh progress dialog that onReponseGetBalance later dismisses. The
     * sidebar refresh button passes false; the remote refresh actions and showInfo pass true.
     */
    public void getBalance(boolean showPogressPopup) {
        // se l'utente è loggato
        if (AuthenticationManager.getInstance().isAuthenticated()) {
            BosUtil.refreshBalance(true, this);
            if (!showPogressPopup)
                showProgressDialog("", getString(R.string.refresh_balance_progress_title));
        }
    }

    // region /** HEADERS + SIDEBAR + MENU item **/
    private void initialize() {

        /* ----- VIRTUAL ----*/
        closeVirtual = findViewById(R.id.closeVirtual);
        /* ---- VIRTUAL ----*/

        ((CoordinatorLayout.LayoutParams) tabView.getLayoutParams()).setBehavior(new BottomNavigationViewBehavior());
        qrcodeButton = findViewById(R.id.qrcodeButton);

        betslipFabButton = findViewById(R.id.betFabButton);
        floatingBetWinAmount = findViewById(R.id.floatingBetWinAmount);
        floatingTabCount = findViewById(R.id.floatingTabCount);
        // The count label is registered as the anchor view that outcome animations move toward.
        OutcomeAnimationManager.getInstance().setfloatingAnchorView(floatingTabCount);

        inboxContainer = findViewById(R.id.inboxContainer);
        inboxContainer.setOnClickListener(this);
        inboxMessagesNumber = findViewById(R.id.inboxMessagesNumber);

        /******** ANTEPOST ************/
        fl_palinsesto_menu_market = findViewById(R.id.fl_palinsesto_menu_market);

        // MENU TABHOST *** ANTEPOST ***
        tabhostHistory = new LinkedList<Integer>();
        // History starts with home, so backing out of the first tab visited returns there before
        // the app is shut down.
        tabhostHistory.addFirst(TAB_HOME_POSITION);
        // MENU TABHOST *** ANTEPOST ***

        entraHeaderBarButton = findViewById(R.id.entraHeaderBarButton);
        cashoutButton = findViewById(R.id.cashoutBarButton);
        saldoProfile = findViewById(R.id.saldo);
        cercaHeaderBarButton = findViewById(R.id.cercaHeaderBarButton);
        homeLogoHeaderBar = findViewById(R.id.homeLogoHeaderBar);
        LinearLayout sidebar = findViewById(R.id.right_drawer);

        sideBarViewFlipper = findViewById(R.id.sideBarViewFlipper);
        ImageButton closeSideBar = findViewById(R.id.closeSideBar);
        Button logoutButton = findViewById(R.id.logoutButton);
        sidebar_logged_user_name = findViewById(R.id.sidebar_logged_user_name);
        sidebar_logged_last_access = findViewById(R.id.sidebar_logged_last_access);
        ImageView sidebar_logo_eurobet = findViewById(R.id.iv_sidebar_eurobet_logo);
        sidebar_logo_eurobet.setOnClickListener(this);
        sidebar_numero_contogioco = findViewById(R.id.sidebar_numero_contogioco);
        sidebar_saldo = findViewById(R.id.sidebar_saldo);
        ImageButton sidebarRefreshContoButton = findViewById(R.id.sidebarRefreshContoButton);
        sidebar_info_button = findViewById(R.id.sidebar_info_button);
        rVInfoBonusContentLayout = findViewById(R.id.rVInfoBonusContentLayout);
        rVInfoBonusContentLayout.setVisibility(View.GONE);
        progressBar = findViewById(R.id.progressBar);
        sidebar_info_button.setOnClickListener(this);
        sidebarRefreshContoButton.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        entraHeaderBarButton.setOnClickListener(this);
        cashoutButton.setOnClickListener(this);
        cercaHeaderBarButton.setOnClickListener(this);
        homeLogoHeaderBar.setOnClickListener(this);
        closeSideBar.setOnClickListener(this);
        closeVirtual.setOnClickListener(this);
        qrcodeButton.setOnClickListener(this);
        BosUtil.setTintColor(this, cercaHeaderBarButton, R.color.white);

        // region **FIGNERPRINT**
        sideBarRicordaUsername = findViewById(R.id.sideBarRicordaUsername);
        user = (EditText) findViewById(R.id.inputUsername);
        passwd = (EditText) findViewById(R.id.inputPassword);
        imageViewFingerPrint = findViewById(R.id.imageViewFingerPrint);
        imageViewFingerPrint.setOnClickListener(this);
        getBiometricInfoToShowIcon();
        // Autofill importance exists from API 26; on those versions the password field is kept out
        // of autofill.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            passwd.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }

        final Button loginButton = findViewById(R.id.loginButton);
        loginButton.setOnClickListener(this);
        // endregion

        // AntepostCategory DrawerLayout
        drawerLayout = findViewById(R.id.drawer_layout);
        // The category drawer starts locked closed; onTabChanged unlocks it only on the palinsesto
        // tab.
        lockAntepostCategoryMenu();
        // Opening either drawer hides the keyboard and switches the window to resize mode, and
        // closing either restores the unspecified mode; only the category drawer sends the
        // page-tracking event.
        drawerListener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                if (drawerView.getId() == R.id.fl_palinsesto_menu_market) {
                    String adobePagePalinsestoCategoryList = "sport:scommesse-prematch:gruppi-scommesse";
                    Adobe.getInstance().pageTracking(adobePagePalinsestoCategoryList, "scommesse-prematch", "gruppi-scommesse", null);
                }
                Util.hideKeyboard(MainActivity.this);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }

        };
        drawerLayout.addDrawerListener(drawerListener);
        // END AntepostCategory DrawerLayout

        addTab(NewHomeActivity.class, R.string.home, R.drawable.ico_home, R.color.transparent);

        // Together with the home tab above, these calls fix the tab indexes that the
        // TAB_*_POSITION constants and getChildAt lookups rely on.
        addTab(PalinsestoActivity.class, R.string.palinsesto, R.drawable.eurobet_tab_scommesse_selector, R.color.tab_color_antepost);

        addTab(LiveActivity.class, R.string.live, R.drawable.eurobet_tab_live_selector, R.color.tab_color_live);

        addTab(SearchTicketActivity.class, R.string.mybets, R.drawable.ic_mybets_on, R.color.tab_color_casino);
        // Promo has no activity class, so its content is blank; the widget child's click listener
        // installed below opens the promo screen instead.
        addTab(null, R.string.promo_tab, R.drawable.promo, R.color.tab_color_betslitp);
        addTab(SchedinaActivity.class, R.string.schedina, R.drawable.eurobet_tab_schedina_selector, R.color.tab_color_betslitp);

        // Recomputes bonus info and makes this activity the betslip bean's listener, so betslip
        // changes reach propertyChange.
        SchedinaSupportBean.getInstance().updateBonusInfo();
        SchedinaSupportBean.getInstance().setPropertyChangeListener(this);
        // Setting a click listener on a tab indicator replaces TabWidget's own tab-switching
        // listener for it: promo and my bets open separate activities and never become the current
        // tab by a click.
        getTabWidget().getChildAt(TAB_PROMO_POSITION).setOnClickListener(v -> openPromoSection());
        getTabWidget().getChildAt(TAB_MYBETS_POSITION).setOnClickListener(v -> {
            if (!AuthenticationManager.getInstance().isAuthenticated()) {
                BosUtil.login(instance.get(), instance.get(), BosUtil.LOGIN_MODE.sidebar);
            } else {
                switchToMyBetsActivity();
            }
        });
        // Tapping live while already on it broadcasts a back-to-home request to the live screen
        // instead of switching; palinsesto works the same with its own action and always sends a
        // tracking state.
        getTabWidget().getChildAt(TAB_LIVE_POSITION).setOnClickListener(v -> {
            if (getTabHost().getCurrentTab() == TAB_LIVE_POSITION) {
                Intent intent = new Intent("back_to_home_live_intent");
                sendBroadcast(intent);
            } else {
                switchToLiveActivity();
            }
        });
        getTabWidget().getChildAt(TAB_PALINSESTO_POSITION).setOnClickListener(v -> {
            if (getTabHost().getCurrentTab() == TAB_PALINSESTO_POSITION) {
                Intent intentPage = new Intent("palinsesto.close.calcio.oggi.intent");
                sendBroadcast(intentPage);
            } else {
                switchToPalinsestoActivity();
            }
            Adobe.getInstance().trackState("statusProgram", null);
        });
        // Set after the tabs exist, so adding the first tab does not run onTabChanged before the
        // tags are known.
        getTabHost().setOnTabChangedListener(this);

        // The login task listener is registered on the class itself; onDestroy removes it the same
        // way.
        LoginAsyncTask.addPropertyChangeListener(this);


        // SIDE menu bottoni //
        final Button registerButton = findViewById(R.id.registratiButton);
        final Button guideButton = findViewById(R.id.guidaButton);
        final Button guideButtonLogged = findViewById(R.id.guidaButtonLogged);
        final Button notLoggedAssistenzaButton = findViewById(R.id.menuNotLoggedAssistenza_menu);
        final Button loggedAssistenzaButton = findViewById(R.id.menuLoggedAssistenza_menu);
        final Button notLoggedRicordiButton = findViewById(R.id.menuNotLogged_ricordi_password_username);
        final Button notLoggedTrackMyBetButton = findViewById(R.id.menuNotLoggedTrackMyBet);
        final Button notLoggedPrenotazioniButton = findViewById(R.id.menuNotLoggedPrenotazioni);
        final Button notLoggedSecondaChanceButton = findViewById(R.id.menuNotLoggedSecondaChance);
        final Button notLoggedStatisticheButton = findViewById(R.id.menuNotLoggedStatistiche);
        final Button notLoggedRisultatiButton = findViewById(R.id.menuNotLoggedRisultati);
        final Button ontLoggedTrackMyBetButton = findViewById(R.id.menuLoggedTrackMyBet);
        final Button ontLoggedPrenotazioniButton = findViewById(R.id.menuLoggedPrenotazioni);
        final Button ontLoggedSecondaChanceButton = findViewById(R.id.menuLoggedSecondaChance);
        final Button ontLoggedStatisticheButton = findViewById(R.id.menuLoggedStatistiche);
        final Button ontLoggedRisultatiButton = findViewById(R.id.menuLoggedRisultati);

        final Button ilMioContoButton = findViewById(R.id.ilmioConto);
        priorityButton = findViewById(R.id.priorityButton);
        priorityButtonContainer = findViewById(R.id.priorityButtonContainer);
        final Button ricaricaButton = findViewById(R.id.ricaricaButton);

        final Button preferenzeButton = findViewById(R.id.preferenzeButton);
        final Button preferenzeNotLoggedButton = findViewById(R.id.preferenzeNotLoggedButton);

        notLoggedTrackMyBetButton.setOnClickListener(this);
        notLoggedAssistenzaButton.setOnClickListener(this);
        loggedAssistenzaButton.setOnClickListener(this);
        notLoggedRicordiButton.setOnClickListener(this);
        notLoggedPrenotazioniButton.setOnClickListener(this);
        notLoggedSecondaChanceButton.setOnClickListener(this);
        notLoggedStatisticheButton.setOnClickListener(this);
        notLoggedRisultatiButton.setOnClickListener(this);

        ilMioContoButton.setOnClickListener(this);
        ontLoggedTrackMyBetButton.setOnClickListener(this);
        ontLoggedPrenotazioniButton.setOnClickListener(this);
        ontLoggedSecondaChanceButton.setOnClickListener(this);
        ontLoggedStatisticheButton.setOnClickListener(this);
        ontLoggedRisultatiButton.setOnClickListener(this);

        priorityButtonContainer.setOnClickListener(this);

        preferenzeButton.setOnClickListener(this);
        preferenzeNotLoggedButton.setOnClickListener(this);
        ricaricaButton.setOnClickListener(this);

        registerButton.setOnClickListener(this);
        guideButton.setOnClickListener(this);
        guideButtonLogged.setOnClickListener(this);


        Util.setAAMSSectionLinks(this, sidebar);

        TextView sidebar_version = findViewById(R.id.sidebarAppVersion);
        // Shows the version as v followed by Util.getAppVersion; tapping the label opens
        // InfoActivity.
        sidebar_version.setText(String.format("v%s", Util.getAppVersion()));
        sidebar_version.setOnClickListener(this);

        // The keyboard's done action submits the trimmed credentials exactly like the login
        // button; other editor actions return false and keep their default handling.
        passwd.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if ((actionId == EditorInfo.IME_ACTION_DONE)) {
                initLoginRecaptchaProcess(user.getText().toString().trim(), passwd.getText().toString().trim(), false);
                handled = true;
            }
            return handled;
        });


        // Second-chance buttons keep their listeners and get the menu title only when base data
        // enables the feature, an empty title becoming empty text. Without base data or when
        // disabled, both buttons lose their listeners and are hidden.
        ResponseBaseDataLight responseBaseData = AppSession.INSTANCE.getBaseDataResponse();
        // CHECK DOPPIACHANCE OPACITY TRUE/FALSE
        DoppiaChance secondaChance = responseBaseData != null
                ? responseBaseData.getDoppiaChance()
                : null;
        if (secondaChance != null && secondaChance.isEnabled()) {
            String buttonTextScndChance = TextUtils.isEmpty(secondaChance.getMenuTitle())
                    ? ""
                    : secondaChance.getMenuTitle();
            notLoggedSecondaChanceButton.setText(buttonTextScndChance);
            ontLoggedSecondaChanceButton.setText(buttonTextScndChance);
        } else {
            ontLoggedSecondaChanceButton.setOnClickListener(null);
            notLoggedSecondaChanceButton.setOnClickListener(null);
            ontLoggedSecondaChanceButton.setVisibility(View.GONE);
            notLoggedSecondaChanceButton.setVisibility(View.GONE);
        }
        sectionTitleHeader = findViewById(R.id.sectionTitleHeader);
        // Sets the floating betslip button from the current selection count before any betslip
        // event has arrived.
        setBetslipButtonStartStatus();
    }

    /**
     * Shows the fingerprint login icon only when stored credentials are available for biometric
     * login on this device; setupSideBarStatus rechecks it on every logout.
     */
    private void getBiometricInfoToShowIcon() {
        boolean hasCredentials = BiometricUtils.isAccountCredentialsFingerPrintAvailableOnDevice(this);
        if (hasCredentials) {
            imageViewFingerPrint.setVisibility(View.VISIBLE);
        } else {
            imageViewFingerPrint.setVisibility(View.GONE);
        }
    }

    /**
     * Restores remembered account info, then mirrors authentication state into the header and
     * sidebar. Logged in shows flipper child 1, the logged-in icon, the cash-out button and the
     * balance as a euro amount; logged out shows child 0, hides both, clears the balance and
     * rechecks the fingerprint icon.
     */
    private void setupSideBarStatus() {
        restoreSavedAccountInfo(); // ricordami
        boolean isLogged = AuthenticationManager.getInstance().isAuthenticated();
        if (isLogged) {
            sideBarViewFlipper.setDisplayedChild(1);
            entraHeaderBarButton.setImageResource(R.drawable.ico_user_logged_svg);
            cashoutButton.setVisibility(View.VISIBLE);
            saldoProfile.setVisibility(View.VISIBLE);
            String saldoTmp = AuthenticationManager.getInstance().getBalance();
            saldoProfile.setText(
                    String.format("\u20AC %s", saldoTmp)
            );
        } else {
            sideBarViewFlipper.setDisplayedChild(0);
            entraHeaderBarButton.setImageResource(R.drawable.ico_user_not_logged_svg);
            cashoutButton.setVisibility(View.GONE);
            saldoProfile.setVisibility(View.GONE); //nascondo
            saldoProfile.setText("");
            getBiometricInfoToShowIcon(); // check if fingerprint icon should be displayed
        }
    }
    // endregion

    // region LOGIN/LOGOUT LISTENER

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Request code 10973 is used for every track-bet screen start, and an OK result from any
        // of them opens the betslip. PRIORITY_RESULT with OK closes the sidebar and opens live;
        // other codes and cancelled results do nothing.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10973) {
            if (resultCode == RESULT_OK) {
                switchToBetslip();
            }
        } else if (requestCode == PRIORITY_RESULT) {
            if (resultCode == RESULT_OK) {
                setCloseSideBarIfOpened();
                switchToLiveActivity();
            }
        }

    }
    // endregion

    // region **COMUNICAZIONI TABHOST**
    private void switchToBetslip() {
        // Selecting the betslip tab runs onTabChanged, which hides the floating button and records
        // the visit in the history.
        if (getTabHost().getCurrentTab() != TAB_SCHEDINA_POSITION) {
            getTabHost().setCurrentTab(TAB_SCHEDINA_POSITION);
        }
    }

    public void switchToPalinsestoActivity() {
        // Selecting the tab runs onTabChanged, which may unlock the category drawer.
        getTabHost().setCurrentTab(TAB_PALINSESTO_POSITION);

    }

    public void switchToLiveActivity() {
        // LiveActivity.setIsNotFromBackground is called before the switch so its flag is already
        // set when the live tab reacts.
        LiveActivity.setIsNotFromBackground();
        getTabHost().setCurrentTab(TAB_LIVE_POSITION);
    }

    public void switchToMyBetsActivity() {
        // My bets opens as its own activity with the bet share URL instead of selecting tab 3.
        Intent intent = new Intent(this, SearchTicketActivity.class);
        intent.putExtra("ticket.bet.url", AppSession.INSTANCE.getBetShareUrl());
        startActivity(intent);
    }

    public void openOrDownloadCasinoApp() {
        Util.startOrDownloadCasinoApp(this);
    }

    /**
     * Single entry point for async task results and betslip bean changes, keyed by property name.
     * Logout, login and system-bet results return early; every other event falls through all later
     * checks, so an autologin or balance event also reaches the betslip-source check. Each branch
     * casts the new value to its expected type, so the sender must supply that type.
     */
    @Override
    public void propertyChange(PropertyChangeEvent event) {

        String propertyName = event.getPropertyName();

        // LOGOUT
        if (propertyName.equals("responselogout")) {

            Response responseLogout = (Response) event.getNewValue();

            // A failed logout keeps the session and only shows a toast; success clears
            // authentication and redraws the sidebar.
            if (responseLogout.getCode() != Response.CODE_SUCCESS) {
                Util.showToast(getString(R.string.logout_error_msg), this);
            } else {
                AuthenticationManager.getInstance().setNotauthenticated();
                setupSideBarStatus();
            }

            return;
        }

        // LOGIN
        if (propertyName.equals("responselogin")) {
            // The login response is also posted on NYBus for other subscribers, before the success
            // checks run.
            ResponseLoginV6 autenticationInfo = (ResponseLoginV6) event.getNewValue();
            showLoginResponse(autenticationInfo);
            NYBus.get().post(autenticationInfo);
            if (autenticationInfo.getCode() == Response.CODE_SUCCESS) {
                setupLoggedSideBar(autenticationInfo);
                passwd.setText("");
                BiometricUtils.manageShowSpecificBehaviour(this);
                FastbetUtil.trackFastBet(this, true);
                Util.openGdprPage(autenticationInfo, this);
                // The stored flag makes this information dialog appear once; it is set before the
                // dialog is built.
                if (MohSharedPrefs.Companion.needShowMohLoginMessage()) {
                    MohSharedPrefs.Companion.setMohLoginMessageShowed();
                    DialogManager.showNewBrandInformationDialog(this,
                            getResources().getString(R.string.attenzione_label),
                            autenticationInfo.getEasyExclusion().getLoginMessage(),
                            getResources().getString(R.string.OK), -1,
                            ContextCompat.getColor(this, R.color.green), null, false, null);
                }
            } else if (autenticationInfo.getCode() == Response.CODE_NOT_AUTHENTICATED) {
                Object oldData = event.getOldValue(); // verify that the call occurs during a locked authentication request
                // Only a Boolean old value counts, null or any other type reading as false; with
                // fingerprint login enabled and that flag true, the password-changed dialog is
                // shown.
                boolean callLoginWithLockedUser = oldData != null && oldData instanceof Boolean ? (Boolean) oldData : false;
                if (BiometricUtils.isFingerprintEnabled(this) && callLoginWithLockedUser) {
                    BosUtil.showPasswordChangedDialog(this);
                }
            }
            // Runs for every login outcome, success or not.
            Util.configureInBox(inboxContainer, inboxMessagesNumber, autenticationInfo);
            return;
        }

        if (propertyName.equals("responseSystemBet")) {
            ResponseCompleteSocialBet res = (ResponseCompleteSocialBet) event.getNewValue();
            // Codes 10 and 11 continue to manageSchedinaSocial, which handles each of them; any
            // other non-success code only shows its description.
            if (res.getCode() == Response.CODE_SUCCESS || res.getCode() == 10 || res.getCode() == 11) {
                manageSchedinaSocial(res);
            } else {
                Util.showToast(res.getCodeDescription(), this);
            }
            return;
        }
        // Both autologin variants share manageAutologin and differ only in the success step: the
        // classic one uses autologinUser, the after-registration one uses the response's username
        // and then navigates.
        boolean isAutologinResponse = event.getPropertyName().compareTo("responseAutoLogin") == 0;
        if (isAutologinResponse) {
            ResponseNewTokenV4 response = (ResponseNewTokenV4) event.getNewValue();
            manageAutologin(response, () -> autologinClassic(response));
        }
        isAutologinResponse = event.getPropertyName().compareTo("responseAutoLogin_afterRegistration") == 0;
        if (isAutologinResponse) {
            ResponseNewTokenV4 response = (ResponseNewTokenV4) event.getNewValue();
            manageAutologin(response, () -> autologinAfterRegistration(response));
        }
        if (propertyName.equals("responseBalance")) {
            ResponseBalance responseBalance = (ResponseBalance) event.getNewValue();
            onReponseGetBalance(responseBalance);
        }
        // On success the fast-bet state is saved. On failure a track started by login turns fast
        // bet off; otherwise an enabled fast bet is restored to its saved state and a disabled one
        // is saved as it is.
        if ("responseTrackFastBet".equals(propertyName)) {
            TrackFastBetAsyncTask.ResponseTrackFastBet responseTrackFastBet = (TrackFastBetAsyncTask.ResponseTrackFastBet) event.getNewValue();
            if (responseTrackFastBet.getResponse().getCode() == Response.CODE_SUCCESS) {
                FastbetUtil.saveState();
            } else {
                if (responseTrackFastBet.isFromLogin()) {
                    Log.d("FASTBET", "MainActivity,  response ko, fromLogin true, disable fastbet");
                    FastbetUtil.disableFastbet();
                } else {
                    if (FastbetUtil.isFastbetEnabled()) {
                        Log.d("FASTBET", "MainActivity,  response ko, fromLogin false, restore state");
                        FastbetUtil.restoreState();
                    } else {
                        Log.d("FASTBET", "MainActivity,  response ko, fromLogin false, save state, manteniamodisabilitato");
                        FastbetUtil.saveState();
                    }

                }
            }
            FastbetUtil.clearPendingFastBetTrack(); // ho ricevuto una risposta, posso risettare l'attuale.
            // Runs after every fast-bet track response so the UI waiting for it is released.
            FastbetUtil.freeUI();
        }
        Object source = event.getSource();
        SchedinaSupportBean schedinaSupportBean = SchedinaSupportBean.getInstance();
        // Betslip and multiple-bet bean changes refresh the balloon unless the betslip tab is
        // shown, and the live count unless the live tab is shown.
        if (source == schedinaSupportBean || source == schedinaSupportBean.getMultiplaSupportBean()) {
            String tag = getTabHost().getCurrentTabTag();
            if (!schedinaTabTag.equals(tag)) {
                updateBalloonSchedina();
            }
            if (!liveTabTag.equals(tag)) {
                updateTabLive();
            }
        }

        // Event-detail result: an error value of 1 is the only one that opens the event, in
        // palinsesto when not live and in the live tab otherwise; any other value shows the event
        // error dialog.
        if ("is_event_live".equals(propertyName)) {
            stopProgressDialog();
            EventDetailTask.EventDetailRequest request = (EventDetailTask.EventDetailRequest) event.getNewValue();
            if (request.getError() == 1) {
                if (!request.isLive) {
                    PalinsestoManager.getInstance().prepareForOutsideCall(
                            null,
                            null,
                            new PalinsestoManager.EventSelected(request.getEventProgramCode(), request.getEventCode()),
                            request.isShowPromo()
                    );
                    switchToPalinsestoActivity();
                } else {
                    LiveManager manager = LiveManager.getInstance();
                    EventLiveForHome eventLive = new EventLiveForHome();
                    eventLive.setEventCode(request.getEventCode());
                    eventLive.setProgramCode(request.getEventProgramCode());
                    eventLive.setSportCode(request.getEventSport());
                    manager.setEventLiveSelected(eventLive);
                    manager.setLoadFromOutside(true);
                    switchToLiveActivity();
                }
            } else {
                DialogManager.showNewBrandInformationDialog(this,
                        getString(R.string.attenzione_label),
                        getString(R.string.detail_event_error),
                        getString(R.string.dialog_close_label),
                        -1,
                        ContextCompat.getColor(this, R.color.black),
                        null
                );
            }
        } else if ("decode_social_bet".equals(propertyName)) {
            // Decode result: success goes to showExternalBet; CODE_ERROR shows the generic
            // social-bet message and other codes show their own description.
            stopProgressDialog();
            ResponseCompleteSocialBet response = (ResponseCompleteSocialBet) event.getNewValue();
            if (response.getCode() == Response.CODE_SUCCESS) {
                showExternalBet(response);
            } else {
                String message;
                if (response.getCode() == Response.CODE_ERROR) {
                    message = getString(R.string.social_bet_error);
                } else {
                    message = response.getCodeDescription();
                }
                DialogManager.showNewBrandInformationDialog(this,
                        getString(R.string.attenzione_label),
                        message,
                        getString(R.string.dialog_close_label),
                        -1,
                        ContextCompat.getColor(this, R.color.black),
                        null
                );
            }
        }
    }

    /**
     * Success runs onSuccess, logging rather than propagating its exceptions; not-authenticated
     * clears authentication and opens the login sidebar; any other code does neither. In every
     * case the inbox badge is refreshed, the URI is checked for a tiny-url code and
     * isAutologinExecuting is cleared.
     */
    private void manageAutologin(ResponseNewTokenV4 response, Function onSuccess) {
        int code = response.getCode();
        if (code == Response.CODE_SUCCESS) {
            try {
                onSuccess.apply();
            } catch (Exception e) {
                Log.e("", "", e);
            }
        } else if (code == Response.CODE_NOT_AUTHENTICATED) {
            AuthenticationManager.getInstance().setNotauthenticated();
            BosUtil.login(this, this, BosUtil.LOGIN_MODE.sidebar);
        }
        Util.configureInBox(inboxContainer, inboxMessagesNumber, response);
        checkSocialWebStart();
        isAutologinExecuting = false;
    }

    private void autologinClassic(ResponseNewTokenV4 response) {
        // Uses the username saved by autologin when the task was started, paired with the token it
        // replaced.
        manageAutologinResponseData(response, autologinUser);
    }

    /**
     * After a registration hand-off the response's own username is used and saved with the token
     * as the last session, so later launches take the persistent autologin path. The stored
     * destination then picks home or deposit and is reset to NONE, so a later autologin does not
     * navigate again.
     */
    private void autologinAfterRegistration(ResponseNewTokenV4 response) {
        String username = response.getUsername();
        manageAutologinResponseData(response, username);
        sessionAccountProvider.setLastSession(response.getToken(), username);
        MainViewModel.DESTINATION_AFTER_REGISTRATION destination = viewModel.getDestination();
        switch (destination) {
            case homepage:
                setCloseSideBarIfOpened();
                goToHome();
                break;
            case deposit:
                goToDeposita();
                break;
        }
        viewModel.setDestination(MainViewModel.DESTINATION_AFTER_REGISTRATION.NONE);
    }

    private void goToHome() {
        TabHost tabHost = getTabHost();
        tabHost.setCurrentTab(TAB_HOME_POSITION);
    }

    /**
     * Stores the new token, sets credentials with the username and a null password, shows the
     * welcome toast, fills the logged-in sidebar and opens the data-protection page through Util
     * when needed.
     */
    private void manageAutologinResponseData(ResponseNewTokenV4 response, String username) {
        sessionAccountProvider.setLastToken(response.getToken());
        AuthenticationManager.getInstance().setCredentials(username, null);
        Toast.makeText(this, getString(R.string.autologin_message, username), Toast.LENGTH_LONG).show();
        setupLoggedSideBar(response);
        Util.openGdprPage(response, this);
    }

    /**
     * Checks run in order: code 10 shows the no-events toast; a missing or empty game or selection
     * list shows the no-input toast; an empty betslip builds the single bet directly; otherwise
     * the user must confirm clearing the betslip first. Only the first game's selections are
     * checked here.
     */
    private void showExternalBet(ResponseCompleteSocialBet response) {
        if (response.getCode() == 10) {
            Util.showToast(getString(R.string.single_bet_no_events_error), this);
        } else if (response.getSocialBetGameList() == null || response.getSocialBetGameList().size() == 0
                || response.getSocialBetGameList().get(0).getOutcomesSelectedList() == null
                || response.getSocialBetGameList().get(0).getOutcomesSelectedList().size() == 0) {
            Util.showToast(getString(R.string.single_bet_no_input_data_error), this);
        } else if (SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate() == 0) {
            createAndShowSingleBet(response);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.external_bet_remove_all_bet_alert))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok_label), (dialog, id) -> {
                        SchedinaSupportBean.getInstance().removeAllSchedinaItem();
                        createAndShowSingleBet(response);
                    })
                    .setNegativeButton(getString(R.string.abort_label), (dialog, id) -> dialog.cancel());
            AlertDialog singleBetAlertDialog = builder.create();
            singleBetAlertDialog.show();
        }
    }

    /**
     * Builds one betslip item from the first game, its first selected outcome and its first
     * sub-game, then shows it in the quick-bet dialog, dismissing and forgetting any dialog
     * already open so the manager references one only. Any failure, such as an empty sub-game
     * list, ends in the no-input toast.
     */
    private void createAndShowSingleBet(ResponseCompleteSocialBet response) {
        try {
            SocialBetGameOut socialBetGame = response.getSocialBetGameList().get(0);
            Outcome outcome = socialBetGame.getOutcomesSelectedList().get(0);
            SubGame subGame = socialBetGame.getSubGameList().get(0);
            GamePsqf gamePsqf = PsqfBosUtil.createGamePsqfFromGame(response.getSocialBetGameList().get(0), subGame);
            PsqfBosUtil.attachSubGameToSingleOutcome(subGame, outcome);
            SchedinaItem schedinaItem = new SchedinaItem(gamePsqf, outcome);

            if (LiveDialogManager.getDialogManager().getDialog() != null) {
                LiveDialogManager.getDialogManager().getDialog().dismiss();
                LiveDialogManager.getDialogManager().resetDialogReference();
            }
            LiveDialog liveDialog = LiveDialog.init(this, gamePsqf, schedinaItem, false, false);
            LiveDialogManager.getDialogManager().setDialog(liveDialog);
        } catch (Exception e) {
            Util.showToast(getString(R.string.single_bet_no_input_data_error), this);
        }
    }

    /**
     * Always redraws the balance text and dismisses the progress dialog; on success it also
     * rebuilds the bonus list, while a null or failed response shows an error toast.
     */
    private void onReponseGetBalance(ResponseBalance responseBalance) {
        updateSaldo();

        if (responseBalance != null && responseBalance.getCode() == Response.CODE_SUCCESS) {
            showInfoBonusContent();

        } else {
            Toast.makeText(MainActivity.this, this.getString(R.string.getBalanceError),
                    Toast.LENGTH_SHORT).show();
        }
        stopProgressDialog();

    }

    /**
     * Does nothing until the authentication manager has a pocket money list. When present, the
     * spinner is hidden, the list is animated open only the first time, and a new adapter and
     * layout manager are set on every call.
     */
    private void showInfoBonusContent() {
        ArrayList<PocketMoney> pocketMoneyList = AuthenticationManager.getInstance().getPocketMoneyList();
        if (pocketMoneyList != null) {
            progressBar.setVisibility(View.GONE);
            if (firstTimeShowProgress) {
                AnimationUtils.expand(rVInfoBonusContentLayout);
                firstTimeShowProgress = false;
            }
            bonusContentAdapter = new BonusContentAdapter(this, pocketMoneyList);
            rVInfoBonusContentLayout.setLayoutManager(new LinearLayoutManager(this));
            rVInfoBonusContentLayout.setAdapter(bonusContentAdapter);
        }
    }

    /**
     * Fills the logged-in sidebar from a login response; token responses are passed here too, so
     * ResponseNewTokenV4 is a subtype of ResponseLoginV6.
     */
    private void setupLoggedSideBar(ResponseLoginV6 response) {
        AuthenticationManager authenticationManager = AuthenticationManager.getInstance();
        updateSaldo();
        updateLoyaltySectionTitle();
        sidebar_numero_contogioco.setText(authenticationManager.getAccountNumber());
        sidebar_logged_user_name.setText(
                this.getString(R.string.sidebar_user_info, response.getUsername()));
        // The last login is shown in GMT, or as " - " when the response carries no date.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyy HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date lastLoginPrecise = response.getLastLoginDate();
        String date = lastLoginPrecise != null ? sdf.format(lastLoginPrecise) : " - ";
        sidebar_logged_last_access.setText(date);

        ViewGroup container = findViewById(R.id.sidebar_registration_status_container);
        Util.setupRegistrationContainer(
                container,
                response.getContogiocoStatusId(),
                response.getCompleteLightRegistrationUrl(),
                this
        );
        // -1 marks a response without open-bet status.
        int betOpenNumber = response.getOpenBetStatus() != null ? response.getOpenBetStatus().getBetOpenNumber() : -1;
        updateBetStatus(betOpenNumber);
        // setupSideBarStatus runs last so the flipper and header switch only after the logged-in
        // fields are filled.
        setupSideBarStatus();
    }

    /**
     * Reads the cached balance string without a network call; a balance of 12,50 gives "12,50 "
     * plus the euro label in the sidebar and "€ 12,50" in the header.
     */
    private void updateSaldo() {
        String balanceValue = AuthenticationManager.getInstance().getBalance();
        sidebar_saldo.setText(balanceValue + " " + getString(R.string.euro));
        saldoProfile.setText("\u20AC " + balanceValue);
        sidebar_saldo.setSelected(true); // per far fare scroll
    }
    // endregion


    /*-------------------- SCHEDINA LISTENER -------------------*/

    /**
     * Gestisce la presenza di scommesse nella schedina, in caso di scommesse già presenti
     * richiede di confermare l'azione.
     */
    private void manageSchedinaSocial(ResponseCompleteSocialBet response) {
        // Code 10 shows the no-events toast and stops; code 11 shows a partial-availability toast
        // and carries on.
        if (response.getCode() == 10) {
            Util.showToast(getString(R.string.social_no_events_error), this);
            return;
        }

        if (response.getCode() == 11) {
            Util.showToast(getString(R.string.social_some_events_available), this);
        }

        // Leaves the betslip tab first, so the later switchToBetslip is a real tab change that
        // onTabChanged sees; TabHost ignores a switch to the current tab.
        if (getTabHost().getCurrentTab() == TAB_SCHEDINA_POSITION) {
            goToHome();
        }

        // A non-empty betslip is cleared only after the user confirms; cancelling leaves it
        // untouched.
        if (SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate() == 0) {
            recreateSchedinaSocial(response);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.social_remove_all_bet_alert))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok_label), (dialog, id) -> {
                        SchedinaSupportBean.getInstance().removeAllSchedinaItem();
                        recreateSchedinaSocial(response);
                    })
                    .setNegativeButton(getString(R.string.abort_label), (dialog, id) -> dialog.cancel());
            AlertDialog singleBetAlertDialog = builder.create();
            singleBetAlertDialog.show();
        }
    }

    /**
     * Ricrea la schedina a seguito di una social bet.
     */
    private void recreateSchedinaSocial(ResponseCompleteSocialBet response) {
        // Adds one betslip item per selected outcome of every game, each game marked not live and
        // paired with its first sub-game. Bet type 1 additionally builds a system from the
        // cardinality list. The social flags are set before the switch so the betslip screen sees
        // them; any exception stops the rebuild and shows an error toast, possibly after some
        // items were already added.
        try {
            final SchedinaSupportBean schedinaSupportBean = SchedinaSupportBean.getInstance();
            //Psqf generated from the social bet response
            GamePsqf gamePsqf;
            //Schedina item generated for each outcome in the social bet response
            SchedinaItem schedinaItem;

            for (SocialBetGameOut socialBetGame : response.getSocialBetGameList()) {

                for (Outcome outcome : socialBetGame.getOutcomesSelectedList()) {
                    socialBetGame.setLive(false);
                    SubGame subGame = socialBetGame.getSubGameList().get(0);
                    gamePsqf = PsqfBosUtil.createGamePsqfFromGame(socialBetGame, subGame);
                    PsqfBosUtil.attachSubGameToSingleOutcome(subGame, outcome);

                    schedinaItem = new SchedinaItem(gamePsqf, outcome);
                    if (socialBetGame.getSocialEvent() != null) {
                        schedinaItem.setFixedEvent(socialBetGame.getSocialEvent().isFixed());
                    }
                    schedinaSupportBean.addSchedinaItem(schedinaItem);
                }
            }
            //Compute the system
            if (response.getBetType() == 1) {
                SchedinaSupportBean.getInstance().getSistemiSupportBean().
                        createSocialSystem(response.getSystemCardinalityNList());
            }
            SchedinaSupportBean.getInstance().setReservationViewed(false);
            //Set in the Schedina the social context used to decide which button is visible in the schedina view
            SchedinaSupportBean.getInstance().setRecreateSocialContext(true);
            SchedinaSupportBean.getInstance().setSocialBetType(response.getBetType());
            switchToBetslip();
        } catch (Exception e) {
            Util.showToast(getString(R.string.social_bet_betslip_error), this);
        }
    }

    /**
     * Aggiorna il peso della schedina
     */
    private void updateBalloonSchedina() {
        // With selections, the balloon shows the count and the potential win including bonus, and
        // the floating button is enabled only when the betslip tab is not current; without
        // selections both are hidden.
        Log.d("BETSLIP", "updateTabSchedina: START");
        SchedinaSupportBean schedinaSupportBean = SchedinaSupportBean.getInstance();

        if (schedinaSupportBean.getNumeroScommesseSelezionate() > 0) {
            boolean setFloatingButton = getTabHost().getCurrentTab() != TAB_SCHEDINA_POSITION;
            resetTabSchedinaAsDefault(schedinaSupportBean.getNumeroScommesseSelezionate(), schedinaSupportBean.calcolaVincita().getVincitaConBonus(), setFloatingButton);
        } else {
            resetTabSchedinaAsDefault();
            disableBetslipButton();
        }
    }

    /**
     * The count is re-read from the bean, and zero changes nothing. The visibility flag can only
     * enable the button; hiding it is left to the callers.
     */
    private void resetTabSchedinaAsDefault(int numeroScommesseSelezionate, long vincitaConBonus,
                                           boolean setVisibility) {
        numeroScommesseSelezionate = SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate();
        if (numeroScommesseSelezionate == 0) return;
        if (setVisibility) {
            enableBetslipButton();
        }
        String vincita = Util.NUMBER_CONVERTER.formatAsDecimal(vincitaConBonus);
        String winText = getResources().getString(R.string.label_TabSchedina_Vincita, vincita);
        floatingBetWinAmount.setText(winText);
        floatingTabCount.setText(Integer.toString(numeroScommesseSelezionate));
        floatingTabCount.setVisibility(View.VISIBLE);
        floatingBetWinAmount.setVisibility(View.VISIBLE);
    }

    private void enableBetslipButton() {
        betslipFabButton.setVisibility(View.VISIBLE);
    }

    private void disableBetslipButton() {
        betslipFabButton.setVisibility(View.GONE);
    }

    private void setBetslipButtonStartStatus() {
        if (SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate() > 0) {
            enableBetslipButton();
        } else {
            disableBetslipButton();
        }
    }

    /**
     * Clears and hides the balloon labels; the floating button itself is hidden separately by
     * disableBetslipButton.
     */
    private void resetTabSchedinaAsDefault() {
        floatingTabCount.setText(Integer.toString(0));
        floatingTabCount.setVisibility(View.GONE);
        floatingBetWinAmount.setVisibility(View.GONE);
    }

    /**
     * Needs base data; without it the badge is left unchanged. A positive live-event count is
     * shown, while zero or less hides the badge.
     */
    public void updateTabLive() {
        ResponseBaseData responseBaseData = AppSession.INSTANCE.getBaseDataResponse();
        if (responseBaseData == null)
            return;

        int numeroEventi = responseBaseData.getLiveEventsNumber();
        if (numeroEventi > 0) {
            updateTabLiveAsDefault(numeroEventi);
        } else {
            updateTabLiveAsDefault();
        }
    }

    private void updateTabLiveAsDefault() {
        tabCountLive.setText("");
        tabCountLive.setVisibility(View.GONE);
    }

    private void updateTabLiveAsDefault(int numeroEventi) {
        tabCountLive.setText(Integer.toString(numeroEventi));
        tabCountLive.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on every real tab change: locks the category drawer, hides the keyboard, fades in the
     * new view once, sends tracking for the tab and records the visit. The betslip branch returns
     * early, so it skips the balloon refresh, the second reorder and the virtual-panel close that
     * other tabs get.
     */
    @Override
    public void onTabChanged(String tabId) {
        lockAntepostCategoryMenu();
        Util.hideKeyboard(this);
        View currentView = getTabHost().getCurrentView();
        if (currentView.getAnimation() == null) {
            Animation fadeAnimation = fadeAnimation();
            currentView.setAnimation(fadeAnimation);
        }
        if (getString(R.string.home).equals(tabId)) {
            // lastVisitedTab is set per branch because it is pushed on the history at the end of
            // this method.
            lastVisitedTab = TAB_HOME_POSITION;
            String adobePageHome = "sport:home";
            Adobe.getInstance().pageTracking(adobePageHome, "home", null, null);
            Adobe.getInstance().trackState("statusHome", null);
        }
        boolean isInLiveTab = liveTabTag.equals(tabId);
        // region **ANTEPOST**
        if (getString(R.string.palinsesto).equals(tabId)) {

            // The category drawer stays locked while the Calcio-Oggi-Frag fragment is visible in
            // the palinsesto tab.
            lastVisitedTab = TAB_PALINSESTO_POSITION;

            //palinsesto event category listener
            if (!isCalcioOggiShown()) {
                unlockAntepostCategoryMenu();
            }
        } else if ((getString(R.string.promo).equals(tabId))) {
            lastVisitedTab = TAB_PROMO_POSITION;
        }
        // Betslip visit: hides the floating button, ensures the tab widget is shown, sends
        // tracking, then returns.
        if (schedinaTabTag.equals(tabId)) {
            disableBetslipButton();
            updateTabLive();
            lastVisitedTab = TAB_SCHEDINA_POSITION;
            reorderStak(TAB_SCHEDINA_POSITION);
            Adobe.getInstance().trackState("statusBetslip", null);
            showTabWidget();
            trackAdobeBetslipPage();
            return;
        } else if (isInLiveTab) {
            lastVisitedTab = TAB_LIVE_POSITION;
            Adobe.getInstance().trackState("statusLive", null);
        } else if (myBetsTabTag.equals(tabId)) {
            lastVisitedTab = TAB_MYBETS_POSITION;
            HashMap<String, String> player = new HashMap<>();
            player.put("item", "betHistory");
            Adobe.getInstance().trackState("statusConto", player);
        }
        // Tabs not matched above fall through with lastVisitedTab unchanged, so the previous tab
        // is moved to the end of the history again.
        updateBalloonSchedina();
        updateTabLive();
        reorderStak(lastVisitedTab);
        // Any virtual overlay is closed when the user moves to another tab.
        closeVirtualPanel(false);
    }

    /**
     * Looks up the tagged fragment in the activity of the current tab, which must be a
     * FragmentActivity for the cast to succeed; true only when the fragment exists and is visible.
     */
    private boolean isCalcioOggiShown() {
        Fragment fragment = ((FragmentActivity) getCurrentActivity())
                .getSupportFragmentManager().findFragmentByTag("Calcio-Oggi-Frag");
        if (fragment != null && fragment.isVisible()) {
            return true;
        }
        return false;
    }


    private void checkAndStartCasinoApp() {
        Util.openExternalUrl("https://casino-app.example/open", this);
    }
    // endregion

    // region **MENU TABHOST *** ANTEPOST ***
    private void reorderStak(Integer id) {
        // Moves id to the end of the history, removing an earlier copy so each tab appears once:
        // [0,1,2] plus 1 becomes [0,2,1]. A pending onBackToHistory flag is consumed instead,
        // leaving the history as handleBackNavigation left it.
        if (onBackToHistory) {
            onBackToHistory = false;
            return;
        }

        if (tabhostHistory.contains(id)) {
            // indexOf takes the Integer and remove takes the int index, so the tab number is never
            // mistaken for a list position.
            int index = tabhostHistory.indexOf(id);
            tabhostHistory.remove(index);
        }
        tabhostHistory.addLast(id);
    }

    /**
     * Logs the history oldest first, for example "->0 -> 2 -> 1 -> " for [0,2,1].
     */
    private void printStackLog() {
        StringBuilder log = new StringBuilder();
        log.append("->");
        for (Integer id : tabhostHistory) {
            log.append(id.toString());
            log.append(" -> ");
        }
        Log.d("tab", log.toString());
    }

    // region /** SIDEBAR ACTIONS **/
    public void showLoginSidebar() {
        // Opens the account sidebar and shows a long toast asking the user to log in to bet.
        openSideBar();
        Toast.makeText(this, R.string.do_login_for_bet, Toast.LENGTH_LONG).show();
    }

    /**
     * END gravity is the account sidebar; the category drawer uses LEFT.
     */
    private void openSideBar() {
        if (!drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.openDrawer(Gravity.END);
        }
    }

    /**
     * Pops at most one menu overlay and reports whether it did, so back handling can stop there.
     * Nothing is popped once state is saved, since popBackStackImmediate throws then. The recovery
     * section is checked before SubItemFragment; closing the latter also restores visible system
     * UI and the accent status bar colour.
     */
    public boolean closeModalSections() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (!fragmentManager.isStateSaved()) {
            Fragment recovery_section = fragmentManager.findFragmentByTag("recovery_section");
            Fragment subItemFragment = fragmentManager.findFragmentByTag("SubItemFragment");
            if (recovery_section != null) {
                fragmentManager.popBackStackImmediate();
                return true;
            }
            if (subItemFragment != null) {
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.widget_accent_color));
                fragmentManager.popBackStackImmediate();
                return true;
            }
        }
        return false;
    }


    /**
     * Back closes the topmost overlay first: menu section, QR code, account sidebar, virtual
     * panel. Otherwise the palinsesto, live and home tabs each receive a back broadcast and handle
     * it themselves, while any other tab walks the tab history.
     */
    @Override
    public void onBackPressed() {

        if (closeModalSections()) {
            return;
        }

        if (closeQrcodePanel()) {
            return;
        }

        if (setCloseSideBarIfOpened()) {
            return;
        }

        if (closeVirtualPanel(true)) {
            return;
        }

        if (getTabHost().getCurrentTab() == TAB_PALINSESTO_POSITION) {
            Intent intent = new Intent("palinsesto.back.from.outside");
            sendBroadcast(intent);
        } else if (getTabHost().getCurrentTab() == TAB_LIVE_POSITION) {
            Intent intent = new Intent("live.back.from.outside");
            sendBroadcast(intent);
        } else if (getTabHost().getCurrentTab() == TAB_HOME_POSITION) {
            Intent intent = new Intent("home.back.from.outside");
            sendBroadcast(intent);
        } else {
            handleBackNavigation();
        }
    }

    /**
     * Public for callers outside this class. With history [0,3,5] it drops 5 and selects 3,
     * leaving [0,3]; with only [0] left it shuts the app down. The flag set before setCurrentTab
     * stops the resulting onTabChanged from pushing the tab again.
     */
    public void handleBackNavigation() {
        if (closeModalSections()) {
            return;
        }

        if (setCloseSideBarIfOpened()) {
            return;
        }

        if (tabhostHistory.size() > 1) {

            tabhostHistory.removeLast();
            Integer previousTab = tabhostHistory.getLast();
            //in modo che la reorderstak non mi ri-ordini
            onBackToHistory = true;
            getTabHost().setCurrentTab(previousTab);
            printStackLog();
        } else {
            //if the last status visible is Home, exit the app
            Util.shutdownApplication(this);
        }
    }

    /**
     * Before the first refresh the spinner is shown; afterwards the list is expanded straight away
     * with its previous content.
     */
    public void showProgressStatus() {
        if (firstTimeShowProgress) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            AnimationUtils.expand(rVInfoBonusContentLayout);
        }
    }

    /**
     * Dispatches every click for which this activity was set as listener, by view id.
     */
    @Override
    public void onClick(View view) {
        FragmentManager fragmentManager;
        switch (view.getId()) {
            case R.id.homeLogoHeaderBar:
                goToHome();
                closeVirtualPanel(true);
                break;
            case R.id.closeVirtual:
                closeVirtualPanel(true);
                break;
            case R.id.entraHeaderBarButton:
                // The header user button opens the account sidebar whether logged in or not;
                // setupSideBarStatus chose which flipper child it shows.
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.cashoutBarButton:
                // Opens the ticket search screen in cash-out mode with the bet share URL.
                Intent cashoutIntent = new Intent(this, SearchTicketActivity.class);
                cashoutIntent.putExtra("cashout", true);
                cashoutIntent.putExtra("ticket.bet.url", AppSession.INSTANCE.getBetShareUrl());
                startActivity(cashoutIntent);
                break;
            case R.id.cercaHeaderBarButton:
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.loginButton:
                // Starts the recaptcha-guarded login with the trimmed form values; the last
                // argument is false here and true when credentials come from
                // onAuthenticationSuccessful.
                initLoginRecaptchaProcess(user.getText().toString().trim(), passwd.getText().toString().trim(), false);
                break;
            case R.id.closeSideBar:
                drawerLayout.closeDrawer(Gravity.END);
                // Keeps the soft keyboard hidden after the sidebar closes.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                break;
            case R.id.imageViewFingerPrint:
                // The fingerprint icon starts the same nofallback login mode onCreate uses.
                BosUtil.login(this, this, BosUtil.LOGIN_MODE.nofallback);
                break;
            case R.id.iv_sidebar_eurobet_logo:
                if (getTabHost().getCurrentTab() == TAB_HOME_POSITION) {
                    return;
                } else {
                    goToHome();
                    // On another tab the sidebar logo selects home and closes the sidebar 300 ms
                    // later; on home it does nothing.
                    drawerLayout.postDelayed(() -> drawerLayout.closeDrawer(Gravity.END), 300);
                }
                break;
            case R.id.logoutButton:
                // Logout runs in a task whose result reaches propertyChange, where success clears
                // authentication.
                LogoutAsyncTask logoutAsyncTask = new LogoutAsyncTask();
                logoutAsyncTask.addPropertyChangeListener(this);
                Util.executeVoidParamsTask(logoutAsyncTask);
                break;

            case R.id.registratiButton:
                Adobe.getInstance().registration(true);
                registerUser();
                break;
            // region **LOYALTY**
            case R.id.priorityButtonContainer:
                // Opens the loyalty URL in PriorityActivity with request code PRIORITY_RESULT;
                // onActivityResult handles the OK result.
                Adobe.getInstance().trackState("statusPriority", null);
                Util.openUrl(
                        MainActivity.this,
                        getString(R.string.priority_title),
                        AuthenticationManager.getInstance().getLoyaltyUrl(),
                        PriorityActivity.class,
                        true,
                        PRIORITY_RESULT,
                        true
                );
                break;

            case R.id.ricaricaButton:
                Adobe.getInstance().trackState("statusRecharge", null);
                // The recharge URL gets the platform decorator before it is opened.
                String ricaricaUrl = AuthenticationManager.getInstance().getVersamentiPageUrl();
                Util.openUrl(MainActivity.this, getString(R.string.recharge_title), Util.urlAddPlatformDecorator(ricaricaUrl), new boolean[]{true});
                break;
            // endregion
            case R.id.sidebarRefreshContoButton:
                // false makes getBalance show the progress dialog; clearing the first-time flag
                // makes later panel expands skip the spinner.
                getBalance(false);
                firstTimeShowProgress = false;
                break;
            case R.id.sidebar_info_button:
                // Toggles the bonus panel from the list's current visibility.
                if (rVInfoBonusContentLayout.getVisibility() == View.VISIBLE) {
                    collpaseBalancePanel();
                } else {
                    expandBalancePanel();
                }
                break;
            case R.id.guidaButton:
            case R.id.guidaButtonLogged:
                String guideUrl = AppSession.INSTANCE.getGuidaUrl();
                Util.openUrl(MainActivity.this, getString(R.string.guide_title), guideUrl, new boolean[0]);
                // Adobe
                String adobePage = "sport:guida";
                Adobe.getInstance().pageTracking(adobePage, "guida", null, null);
                break;

            case R.id.menuNotLoggedAssistenza_menu:
            case R.id.menuLoggedAssistenza_menu:
                // Menu sections open as SubItemFragment under one tag, with the group section id
                // selecting the content and the open-bets count passed in a nested data bundle;
                // closeModalSections finds them by that tag.
                String adobePageAssistenzaClienti = "sport:assistenza-clienti";
                Adobe.getInstance().pageTracking(adobePageAssistenzaClienti, "assistenza-clienti", null, null);
                fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransactionAssistenza = fragmentManager.beginTransaction();
                Fragment fAssistenza = SubItemFragment.createInstance();
                Bundle assistenza = new Bundle();
                Bundle dataAssistenza = new Bundle();
                dataAssistenza.putInt("openBetsNumber", openBetsNumber);
                assistenza.putBundle("data", dataAssistenza);
                assistenza.putInt("groupSectionId", R.id.assistenza);
                assistenza.putString("mainTitle", getString(R.string.assistenza_menu_item_title));

                fAssistenza.setArguments(assistenza);
                Util.fragmentTransaction(fragmentTransactionAssistenza, fAssistenza, "SubItemFragment");
                break;
            case R.id.ilmioConto:
                fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Fragment f = SubItemFragment.createInstance();
                Bundle contoBundle = new Bundle();
                Bundle data = new Bundle();
                data.putInt("openBetsNumber", openBetsNumber);
                contoBundle.putBundle("data", data);
                contoBundle.putInt("groupSectionId", R.id.my_account_groupId);
                contoBundle.putString("mainTitle", getString(R.string.il_mio_conto_item_title));

                f.setArguments(contoBundle);
                Util.fragmentTransaction(fragmentTransaction, f, "SubItemFragment");
                break;
            case R.id.menuNotLogged_ricordi_password_username:
                fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransactionRicordi = fragmentManager.beginTransaction();
                Fragment fRicordi = SubItemFragment.createInstance();
                Bundle ricordiPwdBND = new Bundle();
                Bundle dataRicordi = new Bundle();
                dataRicordi.putInt("openBetsNumber", openBetsNumber);
                ricordiPwdBND.putBundle("data", dataRicordi);
                ricordiPwdBND.putInt("groupSectionId", R.id.userName_Password);
                ricordiPwdBND.putString("mainTitle", getString(R.string.non_ricordi_password_username));
                fRicordi.setArguments(ricordiPwdBND);
                Util.fragmentTransaction(fragmentTransactionRicordi, fRicordi, "SubItemFragment");
                break;


            case R.id.menuNotLoggedSecondaChance:
            case R.id.menuLoggedSecondaChance:
                // Opens the second-chance home screen with the push-up transition.
                Adobe.getInstance().trackState("statusConcorso", null);
                Intent doppiaChanceActivity = new Intent(MainActivity.this, DoppiaChanceHomeActivity.class);
                MainActivity.this.startActivity(doppiaChanceActivity);
                MainActivity.this.overridePendingTransition(R.anim.push_up_in, R.anim.slide_stay);
                break;
            case R.id.menuLoggedStatistiche:
            case R.id.menuNotLoggedStatistiche:
                // Stats and results both need a base-data URL; without base data or the URL a
                // no-URL toast is shown.
                Adobe.getInstance().trackState("status-statistiche", null);
                String adobePageStatistiche = "sport:statistiche";
                Adobe.getInstance().pageTracking(adobePageStatistiche, "statistiche", null, null);
                if (AppSession.INSTANCE.getBaseDataResponse() != null && AppSession.INSTANCE.getBaseDataResponse().getBetradarStatsUrl() != null) {
                    Util.openUrl(MainActivity.this, getString(R.string.stats_title), AppSession.INSTANCE.getBaseDataResponse().getBetradarStatsUrl(), new boolean[0]);
                } else {
                    Util.showToast(getResources().getString(R.string.no_url_message), this);
                }
                break;
            case R.id.menuLoggedTrackMyBet:
            case R.id.menuNotLoggedTrackMyBet:
                // Track-my-bet opens the list when a barcode betslip is stored and the intro
                // otherwise; both use request code 10973, whose OK result opens the betslip.
                Adobe.getInstance().trackState("statusTrackmyBet", null);
                String adobePageTrackMyBet = "sport:track-my-bet";
                Adobe.getInstance().pageTracking(adobePageTrackMyBet, "track-my-bet", null, null);
                if (TrackBetUtil.isAnyBarcodeBetslipPresent()) {
                    Intent intentTrackmybet = new Intent(MainActivity.this, TrackBetActivity.class);
                    MainActivity.this.startActivityForResult(intentTrackmybet, 10973);
                } else {
                    Intent intentTrackmybetIntroscreen = new Intent(MainActivity.this, TrackBetIntroActivity.class);
                    MainActivity.this.startActivityForResult(intentTrackmybetIntroscreen, 10973);
                }
                MainActivity.this.overridePendingTransition(R.anim.push_up_in, R.anim.slide_stay);
                break;
            case R.id.menuLoggedRisultati:
            case R.id.menuNotLoggedRisultati:
                Adobe.getInstance().trackState("status-risultati", null);
                String adobePageRisultati = "sport:risultati";
                Adobe.getInstance().pageTracking(adobePageRisultati, "risultati", null, null);
                if (AppSession.INSTANCE.getBaseDataResponse() != null && AppSession.INSTANCE.getBaseDataResponse().getBetradarResultsUrl() != null) {
                    Util.openUrl(MainActivity.this, getString(R.string.results_title), AppSession.INSTANCE.getBaseDataResponse().getBetradarResultsUrl(), new boolean[0]);
                } else {
                    Util.showToast(getResources().getString(R.string.no_url_message), this);
                }
                break;
            case R.id.menuLoggedPrenotazioni:
            case R.id.menuNotLoggedPrenotazioni:
                // Reservations open the booking fragment with no type and no reservation id,
                // unlike BookingManager.
                Adobe.getInstance().trackState("statusReservation", null);
                String adobePagePrenotazioni = "sport:prenotazioni";
                Adobe.getInstance().pageTracking(adobePagePrenotazioni, "prenotazioni", null, null);
                FragmentManager fm = getSupportFragmentManager();
                Fragment fragment = BookingHomeFragment.newInstance(
                        null,
                        null,
                        AppSession.INSTANCE.getUniversalLink()
                );
                Util.fragmentTransaction(fm.beginTransaction(), fragment, "booking_frag");
                break;
            case R.id.preferenzeButton:
            case R.id.preferenzeNotLoggedButton:
                String adobePagePreferenze = "sport:impostazioni";
                Adobe.getInstance().pageTracking(adobePagePreferenze, "impostazioni", null, null);
                Intent intentPreferenze = new Intent(this, ImpostazioniActivity.class);
                this.startActivity(intentPreferenze);
                MainActivity.this.overridePendingTransition(R.anim.push_up_in, R.anim.slide_stay);
                break;
            case R.id.qrcodeButton:
                // Loads the QR code overlay; closeQrcodePanel removes it on back.
                loadQrcodeFragment();
                break;

            case R.id.sidebarAppVersion:
                Intent intentVersion = new Intent(this, InfoActivity.class);
                this.startActivity(intentVersion);
                MainActivity.this.overridePendingTransition(R.anim.push_up_in, R.anim.slide_stay);
                break;
        }
    }

    /**
     * Turns the arrow down, shows the spinner or the list, then starts a balance refresh without
     * the progress dialog whose result fills the list.
     */
    private void expandBalancePanel() {
        sidebar_info_button.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_down));
        showProgressStatus();
        showInfo();
    }

    /**
     * Folds the list, hides the spinner and turns the arrow right.
     */
    private void collpaseBalancePanel() {
        AnimationUtils.collapse(rVInfoBonusContentLayout);
        progressBar.setVisibility(View.GONE);
        sidebar_info_button.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_right));
    }

    /**
     * Used for the promo tab click and for promo deep links without an id.
     */
    private void openPromoSection() {
        Adobe.getInstance().trackState("openPromo", null);
        Intent intentInfo = new Intent(this, PromozioniActivity.class);
        startActivity(intentInfo);
        overridePendingTransition(R.anim.push_up_in, R.anim.slide_stay);

    }

    /**
     * Passes promoId and idCampagna as extras to the promotions screen; idCampagna may be null.
     */
    private void openPromoDetailSection(String idPromo, String idCampagna) {
        Intent intentInfo = new Intent(this, PromozioniActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("promoId", idPromo);
        bundle.putString("idCampagna", idCampagna);
        intentInfo.putExtras(bundle);
        startActivity(intentInfo);
        overridePendingTransition(R.anim.push_up_in, R.anim.slide_stay);
    }

    /**
     * Fills the {sid} and {accountId} placeholders of the configured pattern with the session id
     * and the account number, for example a={sid}&b={accountId} with S1 and 42 gives a=S1&b=42;
     * both values must be non-null, since String.replace rejects a null replacement. commitNow
     * adds the fragment at once so closeQrcodePanel can find it by tag. Without a pattern an alert
     * is shown instead.
     */
    private void loadQrcodeFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down);

        QrCodeConf qrCodeConf = AppSession.INSTANCE.getQrcode();
        if (qrCodeConf != null && qrCodeConf.getCodePatternValue() != null) {

            String qrcodePattern = qrCodeConf.getCodePatternValue();
            qrcodePattern = qrcodePattern.replace("{sid}", AuthenticationManager.getInstance().getSessionId());
            qrcodePattern = qrcodePattern.replace("{accountId}", AuthenticationManager.getInstance().getAccountNumber());
            Fragment fragment = QrcodeFragment.Companion.createInstance(qrcodePattern, qrCodeConf.getTitle());
            transaction.add(android.R.id.content, fragment, "qrcode");
            transaction.commitNow();
        } else {
            Util.showAlertDialog(this, getString(R.string.attenzione_label), getString(R.string.qrcode_no_data_error));
        }
    }

    /**
     * Adds the AppsFlyer decorator, then the platform decorator, opens the URL and tracks the
     * registration page; without a registration URL a toast is shown.
     */
    private void registerUser() {

        String registrationUrl = AppSession.INSTANCE.getRegistrationUrl();

        if (registrationUrl != null) {
            registrationUrl = Util.urlAppsFlyerDecorator(registrationUrl);
            Util.openUrl(MainActivity.this, getString(R.string.signin_title), Util.urlAddPlatformDecorator(registrationUrl), new boolean[]{true});
            trackAdobeRegistrationPage();
        } else {
            Util.showToast(getResources().getString(R.string.no_url_message), this);
        }
    }

    private void showInfo() {
        // Refreshes without the progress dialog; onReponseGetBalance fills the bonus list when the
        // result arrives.
        getBalance(true);
    }

    @Override
    protected void onPostResume() {
        // Runs after every resume so the sidebar matches authentication changes made while the
        // screen was away.
        super.onPostResume();
        // inizializza sidebar in caso di autologin del sistema
        setupSideBarStatus();
    }

    // region **SMARTPUSH ACTION**
    @SuppressWarnings("unchecked")
    @Override
    protected void onNewIntent(Intent intent) {
        // A visible betslip tab is left for home first. Unauthenticated users get the full
        // autologin check, authenticated ones only the tiny-url check; push, deep-link and tab
        // checks then run as in onCreate.
        super.onNewIntent(intent);

        // setIntent makes the check methods below read the new intent rather than the launch one.
        setIntent(intent);

        if (getTabHost().getCurrentTab() == TAB_SCHEDINA_POSITION) {
            goToHome();
        }

        // autologin
        if (!AuthenticationManager.getInstance().isAuthenticated()) {
            checkAutoLogin();
        } else {
            // esegui check social bet
            checkSocialWebStart();
        }

        checkSmartPushAction();
        // apertura url esterna da nested deeplink
        checkExternalLaunchUrl();
        checkInitAction();
    }
    // endregion

    private void checkExternalLaunchUrl() {
        // Uses the intent's data URI, or failing that the analytics deep-link extra parsed as a
        // URI; any exception during handling, such as a non-numeric parameter, is logged and
        // dropped.
        try {
            Uri deepLinkUrl = null;
            //SCENARIO 1: l'applicazione viene lanciata da un url esterna
            Intent intent = getIntent();
            deepLinkUrl = intent.getData();
            if (deepLinkUrl == null) {
                Bundle b = intent.getExtras();
                String adobeUrl = (b != null) ? b.getString(BosConstants.ADOBE_DEEP_LINK_TAG) : null;
                if (adobeUrl != null) {
                    deepLinkUrl = Uri.parse(adobeUrl);
                }
            }
            if (deepLinkUrl != null) {
                manageDeepLinkOpenUri(deepLinkUrl);
            }
        } catch (Exception e) {
            Log.e("", "", e);
        }
    }

    /**
     * Routes a deep link by host; the URI must have a host, since switching on a null String
     * throws NullPointerException, and unknown hosts are ignored. Numeric parameters go through
     * Integer.parseInt, so bad values throw; of the three callers, only checkExternalLaunchUrl
     * catches that.
     */
    private void manageDeepLinkOpenUri(Uri deepLinkUrl) {
        PalinsestoManager palinsestoManager = PalinsestoManager.getInstance();
        String host = deepLinkUrl.getHost();
        Log.d("", "-------> EXTERNAL URL HOST: " + deepLinkUrl.getPath());

        // EXTERNAL URL
        // -> SCENARIO 1: l'applicazione viene lanciata da un url esterna
        // -> SCENARIO 2: l'applicazione è già lanciata
        switch (host) {
            case "bet":
                String programTag = deepLinkUrl.getQueryParameter("program");
                String eventTag = deepLinkUrl.getQueryParameter("event");
                String gameTag = deepLinkUrl.getQueryParameter("game");
                String subGameTag = deepLinkUrl.getQueryParameter("subgame");
                String outcomeTag = deepLinkUrl.getQueryParameter("outcome");

                // All five parameters are required; subgame may list several ids, for example 3,7
                // becomes [3,7]. The bet is decoded by a task that reports back through the
                // listener added here.
                if (programTag != null
                        && eventTag != null
                        && gameTag != null
                        && subGameTag != null
                        && outcomeTag != null) {
                    //split if the subGame contains more comma-separated id
                    String[] subGameIds = subGameTag.split(",");
                    //Parse comma-separated id
                    ArrayList<Integer> subGameIdList = new ArrayList<Integer>(subGameIds.length);
                    for (String subGameId : subGameIds) {
                        subGameIdList.add(Integer.parseInt(subGameId));
                    }

                    SocialBet socialBet = BosUtil.createSocialbetFromExternalUrl(
                            Integer.parseInt(eventTag), Integer.parseInt(programTag),
                            Integer.parseInt(gameTag), subGameIdList, Integer.parseInt(outcomeTag)
                    );
                    showProgressDialog(getString(R.string.bos_app_name),
                            getString(R.string.external_bet_loading_data_msg));
                    DecodeSocialBetAsyncTask task = new DecodeSocialBetAsyncTask();
                    task.addListener(this);
                    Util.executeTask(task, new SocialBet[]{socialBet});
                } else {
                    Toast.makeText(this, getString(R.string.external_bet_error), Toast.LENGTH_LONG).show();
                }
                break;
            case "man":
                // Needs both sport and league to open the league; otherwise the link is ignored.
                String sportCode = deepLinkUrl.getQueryParameter("sport");
                String leagueCode = deepLinkUrl.getQueryParameter("league");
                if (sportCode != null && leagueCode != null) {
                    showLeagueDetail(palinsestoManager, Integer.parseInt(sportCode), Integer.parseInt(leagueCode));
                }
                break;
            case "pal":
                // Preselects the sport with its cached description, then opens palinsesto on it.
                sportCode = deepLinkUrl.getQueryParameter("sport");
                if (sportCode != null) {
                    int sportCodeInt = Integer.parseInt(sportCode);
                    palinsestoManager.prepareForOutsideCall(
                            new PalinsestoManager.SportSelected(sportCodeInt,
                                    LeagueDescriptionCache.getIntance().getSportDescription(sportCodeInt)),
                            null,
                            null
                    );
                    switchToPalinsestoActivity();
                }
                break;
            case "live":
                // Tells the live manager to open the given sport before switching tab.
                String liveSportCode = deepLinkUrl.getQueryParameter("sport");
                if (liveSportCode != null) {
                    LiveManager manager = LiveManager.getInstance();
                    manager.setOpenSport(true);
                    manager.setSportCodeSelected(Integer.parseInt(liveSportCode));
                    switchToLiveActivity();
                }
                break;
            case "avv":
                // Needs sport, program and event; showPromo is optional.
                String sport = deepLinkUrl.getQueryParameter("sport");
                String programCode = deepLinkUrl.getQueryParameter("program");
                String eventCode = deepLinkUrl.getQueryParameter("event");
                String showPromo = deepLinkUrl.getQueryParameter("showPromo");
                if (sport != null && programCode != null && eventCode != null) {
                    showEventDetail(sport, programCode, eventCode, showPromo);
                }
                break;
            case "promo":
                // A non-numeric id only skips the click tracking; the detail screen still opens
                // with the raw id.
                String promoId = deepLinkUrl.getQueryParameter("id");
                String idCampagna = deepLinkUrl.getQueryParameter("idCampagna");
                if (promoId != null && !promoId.isEmpty()) {
                    try {
                        Adobe.getInstance().promoClickAction(Integer.parseInt(promoId), "");
                    } catch (Exception e) {
                    }
                    openPromoDetailSection(promoId, idCampagna);
                } else {
                    Adobe.getInstance().promoClickAction(null, "");
                    openPromoSection();
                }
                break;
            case "virtual":
                // Only sets the external virtual flag; the panel itself is not opened here.
                AppSession.INSTANCE.setVirtualExternalMode(true);
                break;
            case "register":
                // Without a registration URL yet, the request is deferred to checkUpdate through
                // openRegistrationIfPossible.
                if (AppSession.INSTANCE.getRegistrationUrl() != null) {
                    registerUser();
                } else {
                    openRegistrationIfPossible = true;
                }
                break;
            case "betslip":
                // Decodes a tiny-url code like checkSocialWebStart does, but here the code
                // parameter is not checked and may be null.
                String code = deepLinkUrl.getQueryParameter(URI_TINY_URL_CODE_TAG);
                DecodeTinyUrlAsyncTask decodeTinyUrl;
                decodeTinyUrl = new DecodeTinyUrlAsyncTask(this);
                decodeTinyUrl.addPropertyChangeListener(this);

                Util.executeTask(decodeTinyUrl, new String[]{code});
                break;
            case "trackmybet":
                Intent intentTrackmybetIntroscreen = new Intent(MainActivity.this, TrackBetIntroActivity.class);
                MainActivity.this.startActivityForResult(intentTrackmybetIntroscreen, 10973);
                break;
            case "readybet":
                // Opens the page parameter as a URL and tracks it; without it nothing happens.
                String url = deepLinkUrl.getQueryParameter("page");
                if (url != null && !url.isEmpty()) {
                    Util.openUrl(this, url, false);
                    String adobePageReadybet = "sport:scommesse-prematch:readybet";
                    Adobe.getInstance().pageTracking(adobePageReadybet, "scommesse-prematch", "readybet", null);
                }
                break;
            case "seconda_chance_home":
                Intent scndIntentActivity = new Intent(MainActivity.this, DoppiaChanceHomeActivity.class);
                MainActivity.this.startActivity(scndIntentActivity);
                break;
            case "seconda_chance_draws":
                Intent scndIntentDrawsActivity = new Intent(MainActivity.this, DoppiaChanceHomeActivity.class);
                scndIntentDrawsActivity.putExtra("extra_section", "extra_section_draws");
                MainActivity.this.startActivity(scndIntentDrawsActivity);
                break;
            case "sportoggi":
                // Defaults to sport 1 when the parameter is missing or not a number, since the
                // parse exception is swallowed.
                long id = 1L;
                try {
                    id = Long.parseLong(deepLinkUrl.getQueryParameter("sport"));
                } catch (Exception e) {
                }
                PalinsestoManager.getInstance().enableSportToday(id);
                switchToPalinsestoActivity();
                break;
            case "eurobet.onelink.me":
                // Two path markers in the full URL select the flow: the sport one saves affiliate
                // ids and offers a ready-bet request, and the bet one needs a reference and a type
                // and offers a betslip restore. Both ask to clear the betslip first and both do
                // nothing while viewModel is null.
                String tmpUrl = deepLinkUrl.toString();
                if (tmpUrl.contains("oCZr/sport")) {
                    String ticketRef = deepLinkUrl.getQueryParameter("betReference");
                    String partnerId = deepLinkUrl.getQueryParameter("partid");
                    String maagId = deepLinkUrl.getQueryParameter("maagid");
                    Util.saveReservationAffiliateIds(partnerId, maagId);
                    if (viewModel != null && Util.isNotNullAndNotEmpty(ticketRef)) {
                        Util.showRemoveAllInBetslipDialog(
                                this,
                                getString(R.string.external_bet_remove_all_bet_alert),
                                getString(R.string.ok_label),
                                getString(R.string.abort_label),
                                () -> {
                                    viewModel.readyBetRequest(ticketRef);
                                }
                        );
                    }
                } else if (tmpUrl.contains("oCZr/bet")) {
                    String ticketRef = deepLinkUrl.getQueryParameter("betReference");
                    String ticketType = deepLinkUrl.getQueryParameter("type");
                    if (viewModel != null
                            && Util.isNotNullAndNotEmpty(ticketRef)
                            && Util.isNotNullAndNotEmpty(ticketType)) {
                        Util.showRemoveAllInBetslipDialog(
                                this,
                                getString(R.string.external_bet_remove_all_bet_alert),
                                getString(R.string.ok_label),
                                getString(R.string.abort_label),
                                () -> {
                                    viewModel.restoreBetslip(ticketRef, ticketType);
                                }
                        );
                    }
                }
                break;
            default:
                break;
        }
    }

    private void showEventDetail(String sportCode, String programCode, String eventCode, String showPromo) {
        // Parses the codes into an event-detail request, setting showPromo only when given, shows
        // a progress dialog and runs the lookup; propertyChange's is_event_live branch, which
        // reads an EventDetailRequest, dismisses the dialog and routes the result.
        EventDetailTask.EventDetailRequest request = new EventDetailTask.EventDetailRequest();
        request.setEventCode(Integer.parseInt(eventCode));
        request.setEventProgramCode(Integer.parseInt(programCode));
        request.setEventSport(Integer.parseInt(sportCode));
        if (showPromo != null) {
            request.setShowPromo(Integer.parseInt(showPromo));
        }
        showProgressDialog(getString(R.string.bos_app_name), getString(R.string.external_event_loading_data_msg));
        EventDetailTask task = new EventDetailTask();
        task.addListener(this);
        Util.executeTask(task, new EventDetailTask.EventDetailRequest[]{request});
    }


    /**
     * Preselects the sport and league with names from the description cache, then switches tab so
     * palinsesto opens on them.
     */
    private void showLeagueDetail(PalinsestoManager manager, int sportCodeInt, int leagueCodeInt) {
        manager.prepareForOutsideCall(
                new PalinsestoManager.SportSelected(sportCodeInt,
                        LeagueDescriptionCache.getIntance().getSportDescription(sportCodeInt)),
                new PalinsestoManager.LeagueSelected(leagueCodeInt,
                        LeagueDescriptionCache.getIntance().getLeagueDescription(sportCodeInt, leagueCodeInt), null),
                null
        );
        switchToPalinsestoActivity();
    }

    /**
     * Same as showLeagueDetail with no league, so palinsesto opens on the sport.
     */
    private void showSportDetail(PalinsestoManager manager, int sportCodeInt) {
        manager.prepareForOutsideCall(
                new PalinsestoManager.SportSelected(sportCodeInt,
                        LeagueDescriptionCache.getIntance().getSportDescription(sportCodeInt)),
                null,
                null
        );
        switchToPalinsestoActivity();
    }

    /**
     * Reads a JSON push action from the intent extras and handles three ids: an antepost event
     * opens in palinsesto, a live event opens in live, and a shop ticket with an id opens
     * track-bet with request code 10973. When live is already shown, a broadcast announces the
     * event, since no tab change would happen. Other ids are ignored; the sidebar is closed after
     * the two event actions.
     */
    private void checkSmartPushAction() {
        Bundle b = null;
        if (getIntent() != null) {
            b = getIntent().getExtras();
        }
        if (b != null) {
            String json = b.getString(BosConstants.PUSH_ACTION_TAG);
            if (json != null) {
                PushAction action = BosUtil.deserializePushSmartData(json);
                if (action.getAction() == PushAction.OPEN_ANTEPOST_EVENT_PUSH_ACTION_ID) {
                    OpenAntepostEventPushAction optionsAction = (OpenAntepostEventPushAction) action;
                    PalinsestoManager.getInstance().prepareForOutsideCall(null, null,
                            new PalinsestoManager.EventSelected(optionsAction.getProgramCode(), optionsAction.getEventCode()));

                    switchToPalinsestoActivity();
                    setCloseSideBarIfOpened();
                } else if (action.getAction() == PushAction.OPEN_ANTEPOST_EVENT_LIVE_PUSH_ACTION_ID) {
                    OpenLiveEventPushAction optionsAction = (OpenLiveEventPushAction) action;
                    EventLiveForHome eventLiveForHome = new EventLiveForHome();
                    eventLiveForHome.setEventCode(optionsAction.getEventCode());
                    eventLiveForHome.setProgramCode(optionsAction.getProgramCode());
                    eventLiveForHome.setSportCode(optionsAction.getSportCode());
                    LiveManager manager = LiveManager.getInstance();
                    manager.setEventLiveSelected(eventLiveForHome);
                    manager.setLoadFromOutside(true);
                    if (getTabHost().getCurrentTab() == TAB_LIVE_POSITION) {
                        LiveActivity.setIsNotFromBackground();
                        Intent intent = new Intent("push.notification.live.click");
                        BosApplicationStartupManager.context.sendBroadcast(intent);
                    } else {
                        switchToLiveActivity();
                    }
                    setCloseSideBarIfOpened();
                } else if (action.getAction() == PushAction.OPEN_SHOP_TICKET_PUSH_ACTION_ID) { //TRACKMYBET SMARTPUSH
                    OpenShopTicketPushAction ticketAction = (OpenShopTicketPushAction) action;
                    if (ticketAction.getTicketAams() != null) {
                        Bundle ticketBundle = new Bundle();
                        ticketBundle.putString("id_aams", ticketAction.getTicketAams());
                        ticketBundle.putInt("ticket_type", ticketAction.getTicketType());
                        Intent intentOpenTicket = new Intent(this, TrackBetActivity.class);
                        intentOpenTicket.putExtras(ticketBundle);
                        this.startActivityForResult(intentOpenTicket, 10973);
                    }
                }
            }
        }
    }

    /**
     * Closes the account sidebar and returns true only if it was open, so back handling can stop
     * there.
     */
    private boolean setCloseSideBarIfOpened() {
        if (drawerLayout.isDrawerOpen(Gravity.END) == true) {
            drawerLayout.closeDrawer(Gravity.END);
            return true;
        }
        return false;
    }

    /**
     * Needs successful base data, and first opens a registration deferred by a deep link. The
     * version check then runs at most once per DAY_IN_MILLIS: a first-ever check reads the stored
     * default 0 and passes, and the timestamp is saved before the version checks, so a missing
     * minimum version still uses up the day. When Util.forceUpdate reports the app below the
     * minimum, a non-cancellable dialog starts the splash screen and finishes this activity.
     */
    private void checkUpdate() {
        if (AppSession.INSTANCE.getBaseDataResponse() == null || AppSession.INSTANCE.getBaseDataResponse().getCode() != Response.CODE_SUCCESS) {
            return;
        }

        if (openRegistrationIfPossible) {
            registerUser();
            openRegistrationIfPossible = false;
        }

        long lastCheck = Prefs.getLong("last_daily_update_checked", 0);

        if (System.currentTimeMillis() - lastCheck <= BosConstants.DAY_IN_MILLIS) {
            return;
        }

        Prefs.putLong("last_daily_update_checked", System.currentTimeMillis());

        StatusResponse statusResponse = AppSession.INSTANCE.getBaseDataResponse().getStatusResponse();
        if (statusResponse == null || !Util.isNotNullAndNotEmpty(statusResponse.getMinAppVersion())) {
            return;
        }

        String minVersion = AppSession.INSTANCE.getBaseDataResponse().getStatusResponse().getMinAppVersion();
        if (!Util.forceUpdate(Util.getAppVersion(), minVersion)) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.update_title));
        builder.setMessage(getResources().getString(R.string.msg_force_update));
        builder.setPositiveButton(getString(R.string.ok_label), (dialog, id) -> {
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finish();
        });
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void updateBetStatus(int betOpenNumber) {
        // Only stores the count; menu sections read it when they are opened.
        openBetsNumber = betOpenNumber;
    }

    /*************************** ANTEPOST ********************************/
    // SETTAGGIO CALLBACK LISTENERS
    public void lockAntepostCategoryMenu() {
        // Locks only the category panel, leaving the account sidebar usable.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, fl_palinsesto_menu_market);
    }

    public void unlockAntepostCategoryMenu() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, fl_palinsesto_menu_market);
    }

    public void closeCategoryList() {
        drawerLayout.closeDrawer(Gravity.LEFT);
    }

    public void openCategoryList() {
        drawerLayout.openDrawer(Gravity.LEFT);
    }
    /*************************** END ANTEPOST ********************************/

    public FrameLayout getAntepostCategoryContainer() {
        return fl_palinsesto_menu_market;
    }

    @Override
    public void onAuthenticationSuccessful() {
        NYBus.get().post(new PromoEvents.LoginInit());
        AccountCredentials credentials = AccountProvider.getInstance(this).getAccountCredentials();
        if (credentials != null) {
            initLoginRecaptchaProcess(credentials.getUsername(), credentials.getPassword(), true);
        }
    }

    @Override
    public void onAuthenticationCancelled() {
        // Falls back to the sidebar login with its explanatory toast.
        Log.v("Promotion_TAG", "Mainactivity onAuthenticationCancelled");
        showLoginSidebar();
    }

    /**
     * Upper-cases a non-empty widget title into the priority button and keeps the old text
     * otherwise; the container is shown only when the priority widget is enabled.
     */
    private void updateLoyaltySectionTitle() {
        String loyaltyWidgetTitle = AuthenticationManager.getInstance().getLoyaltyWidgetTitle();
        if (loyaltyWidgetTitle != null && loyaltyWidgetTitle.length() != 0) {
            priorityButton.setText(loyaltyWidgetTitle.toUpperCase());
        }
        int visibility = AuthenticationManager.getInstance().isPriorityWidgetEnabled() ? View.VISIBLE : View.GONE;
        priorityButtonContainer.setVisibility(visibility);
    }

    /**
     * Logs an analytics event for each missing bonus info; any exception is swallowed so base-data
     * handling carries on.
     */
    private void checkBonusInfo() {
        try {
            if (AppSession.INSTANCE.getBonusSystemInfo() == null)
                FirebaseAnalytics.getInstance(this).logEvent("BONUS_SYSTEM_INFO_IS_NULL", null);
            if (AppSession.INSTANCE.getBonusMultipleInfo() == null)
                FirebaseAnalytics.getInstance(this).logEvent("BONUS_MULTIPLE_INFO_IS_NULL", null);
        } catch (Exception e) {
        }
    }

    /**
     * Resets the account refresh time before opening the deposit page.
     */
    private void goToDeposita() {
        AuthenticationManager.getInstance().resetRefreshTime();
        Util.openUrl(MainActivity.this, getString(R.string.recharge_title), AuthenticationManager.getInstance().getVersamentiPageUrl(), new boolean[]{true});
    }

    // GET TOKEN BY SESSIONID TASK
    private void getTokenBySessionIdTask(String sessionId, String username) {
        // Exchanges a registration session id for a token, passed as (sessionId, username); the
        // result reaches propertyChange, where the after-registration step uses the destination
        // stored in viewModel.
        GetTokenBySessionIdAsyncTask getTokenBySessionIdAsyncTask = new GetTokenBySessionIdAsyncTask();
        getTokenBySessionIdAsyncTask.setContext(this);
        getTokenBySessionIdAsyncTask.addPropertyChangeListener(this);
        Util.executeTask(getTokenBySessionIdAsyncTask, new String[]{sessionId, username});
    }

    /**
     * Slides the widget back to its resting position over 200 ms; hideTabWidget slides it down by
     * its own height, fully out of view.
     */
    private void showTabWidget() {
        this.tabView.animate().translationY(0).setDuration(200l).setStartDelay(0);
    }

    private void hideTabWidget() {
        this.tabView.animate().translationY(tabView.getHeight()).setDuration(200l).setStartDelay(0);

    }

    /**
     * Takes a View, the signature an XML onClick handler needs; tracks the floating-button state
     * and opens the betslip tab.
     */
    public void openBetslip(View view) {
        Adobe.getInstance().trackState("StatusBetslipFloating", null);
        switchToBetslip();
    }

    /**
     * Removes the QR fragment, allowing state loss, and runs the transaction at once so the back
     * press is consumed in the same call; the mPulse view group is reset first.
     */
    private boolean closeQrcodePanel() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("qrcode");
        if (fragment != null) {
            MPulse.sharedInstance().resetViewGroup();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down);
            transaction.remove(fragment).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
            return true;
        }
        return false;
    }

    /**
     * Replaces the virtual container with a new virtual home fragment and runs it at once, then
     * puts the header in virtual mode: close button shown, search hidden, title invisible and
     * virtual logo. closeVirtualPanel undoes each of these changes.
     */
    public void openVirtual() {
        Adobe.getInstance().trackState("statusVirtual", null);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down);
        transaction.replace(R.id.virtualContainer, new VirtualHomeFragmentImpl(), "virtual").commit();
        fragmentManager.executePendingTransactions();
        closeVirtual.setVisibility(View.VISIBLE);
        cercaHeaderBarButton.setVisibility(View.GONE);
        sectionTitleHeader.setVisibility(View.INVISIBLE);
        homeLogoHeaderBar.setImageResource(R.drawable.virtual_logo);
    }

    /**
     * Returns false when no virtual fragment is present, so callers can fall through. Otherwise it
     * removes the fragment at once and restores the header, showing the section title again only
     * when the last visited tab is live.
     */
    private boolean closeVirtualPanel(boolean fromBackEvent) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("virtual");
        if (fragment != null) {
            MPulse.sharedInstance().resetViewGroup();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down);
            transaction.remove(fragment).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
            closeVirtual.setVisibility(View.GONE);
            cercaHeaderBarButton.setVisibility(View.VISIBLE);
            homeLogoHeaderBar.setImageResource(R.drawable.logo);
            if (lastVisitedTab == TAB_LIVE_POSITION) {
                sectionTitleHeader.setVisibility(View.VISIBLE);
            }
            return true;
        }
        return false;
    }

    /**
     * NYBus delivers HomeShowcaseItem posts here on the main thread. A readybet deep link goes to
     * manageDeepLinkOpenUri; otherwise the first matching rule wins: temporal filter 1 opens
     * today's sport, then sport plus program plus event opens the event detail with showPromo 0,
     * then sport plus league, then sport alone. An item with no sport code opens nothing.
     */
    @Subscribe(threadType = NYThread.MAIN)
    public void openResultSection(HomeShowcaseItem item) {
        //Adobe
        if (item != null) {
            Adobe.getInstance().shortcutAction(item.getItemLabel());
        }
        // Deep Link Url
        String deepLinkUrl = item.getDeepLink();
        if (deepLinkUrl != null && !deepLinkUrl.isEmpty()) {
            Uri deepLinkUri = Uri.parse(deepLinkUrl);
            String deeplinkType = deepLinkUri.getHost();
            if ("readybet".equals(deeplinkType)) {
                manageDeepLinkOpenUri(deepLinkUri);
                return;
            }
        }
        // Home Showcase Shortcuts
        Boolean isTodaySport = false;
        Integer sportCode = item.getSportCode();
        Integer leagueCode = item.getLeagueCode();
        Integer programCode = item.getProgramCode();
        Integer eventCode = item.getEventCode();

        if (item.getTemporalFilter() != null && item.getTemporalFilter() == 1) {
            isTodaySport = true;
        }

        if (isTodaySport) {
            PalinsestoManager.getInstance().enableSportToday(sportCode);
            switchToPalinsestoActivity();
            Adobe.getInstance().trackState("statusSportOggi", null);
        } else if (sportCode != null && eventCode != null && programCode != null) {
            showEventDetail(sportCode.toString(), programCode.toString(), eventCode.toString(), "0");
        } else if (sportCode != null && leagueCode != null) {
            showLeagueDetail(PalinsestoManager.getInstance(), sportCode, leagueCode);
        } else if (sportCode != null) {
            showSportDetail(PalinsestoManager.getInstance(), sportCode);
        }
    }

    /**
     * Page-tracking helpers that send a fixed page name and section to the analytics wrapper.
     */
    public void trackAdobeBetslipPage() {
        String adobePageSchedina = "sport:schedina";
        Adobe.getInstance().pageTracking(adobePageSchedina, "schedina", null, null);
    }

    public void trackAdobeSearchPage() {
        String adobePageRicerca = "sport:search";
        Adobe.getInstance().pageTracking(adobePageRicerca, "search", null, null);
    }

    public void trackAdobeRegistrationPage() {
        String adobePageRegistrati = "sport:registrati";
        Adobe.getInstance().pageTracking(adobePageRegistrati, "registrati", null, null);
    }

    /**
     * No-argument, no-result callback that manageAutologin runs on a successful response.
     */
    @FunctionalInterface
    interface Function {
        void apply();
    }

}
