/*
 * Hosts the track-my-bet screens in one container, swapping in a bet list home, a barcode scanner,
 * a single/multiple or system bet detail, and a bet proposal. Hosted fragments drive navigation
 * through the TrackBetTaskListener callbacks, which all end in goTo. goTo records the shown screen
 * in currentSection, and back handling reads it to pick the next screen. A launch whose extras
 * carry "id_aams" opens the detail straight away; otherwise BUNDLE_FRAG_KEY selects home or
 * scanner. Only the proposal screen is pushed on the fragment back stack, so only it is left
 * through the system back stack.
 */
package com.melletor.mobile.bos.eurobet.main.external.trackbet.ui;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.melletor.mgp.bpt.dto.bet.response.ResponseBet;
import com.melletor.mgp.bpt.dto.ticket.shop.ShopTicket;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.fragment.PropostaDiGiocoFragment;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.TrackBetTaskListener;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment.ShopBarcodeScannerFragment;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment.TrackBetListFragment;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment.TrackBetMultiplaDetail;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment.TrackBetSistemaDetail;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;

import java.util.List;

/**
 * Must stay a TrackBetTaskListener, because BaseTrackBetFragment casts its host activity to that
 * interface in onAttach and throws if the cast fails.
 */
public class TrackBetActivity extends Hilt_TrackBetActivity implements TrackBetTaskListener {

    /**
     * Section codes stored in currentSection; as a launch value under BUNDLE_FRAG_KEY,
     * rootNavigation only acts on HOME and SCANNER.
     */
    public static final int SCANNER = 1;
    public static final int HOME = 0;
    public static final int DETAIL = 2;
    public static final int PROPOSTA = 3;
    public static final String HOME_TAG = "track_bet_home";
    public static final String SCANNER_TAG = "scanner_home";
    public static final String PROPOSTA_DI_GIOCO_TAG = "proposta_di_gioco";
    public static final String BET_DETAIL_TAG = "bet_detail";
    public static final String BUNDLE_FRAG_KEY = "bundle.frag.key";
    /**
     * Bet count for callers that do not know it, such as a push launch; for a ticket type of 0 it
     * gives the detail an empty title.
     */
    public static final int UNKNOWN_BET_NUMBERS = -1;

    //Identificativo nel requestCode
    public static final int TRACK_MY_BET_RETURN_CODE = 10973;

    /**
     * Defaults to 0 (HOME); it changes only when goTo has created the fragment, and it survives
     * recreation under the "status" key.
     */
    private int currentSection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trackbet_act);

        final Bundle extras = getIntent().getExtras();

        // check se chiamata da push
        boolean isPushLaunch = checkPushAction(extras);

        // On recreation the fragment manager already restores the shown fragment, and a push
        // launch has already opened the detail, so navigating again would replace that screen.
        if (savedInstanceState == null && !isPushLaunch) {
            rootNavigation(extras);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onRestoreInstanceState.
        outState.putInt("status", currentSection);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this only with a non-null saved state, so no null check is needed.
        currentSection = savedInstanceState.getInt("status");
    }

    /**
     * Gestisce la navigazione in base al parametro passato nel bundle
     *
     * @param extras
     */
    private void rootNavigation(Bundle extras) {
        if (extras == null) {
            goToHome();
        } else {
            // Without the key, or with a value such as DETAIL or PROPOSTA, the switch falls to
            // default and no fragment is added.
            int what = extras.getInt(BUNDLE_FRAG_KEY, -1);
            switch (what) {
                case HOME:
                    goToHome();
                    break;
                case SCANNER:
                    goToScanner();
                    break;
                default:
                    break;
            }
        }
    }

    private boolean checkPushAction(Bundle extras) {
        boolean isPushAction = false;
        if ((extras != null) && (extras.getString("id_aams") != null)) {
            isPushAction = true;

            // A missing "ticket_type" reads as 0, which opens the multiple-bet detail; the date is
            // passed as null, so the detail gets no "date" entry.
            int showAllBetSlip = extras.getInt("ticket_type");
            showBetDetail(extras.getString("id_aams"), showAllBetSlip, UNKNOWN_BET_NUMBERS, null);
        }
        return isPushAction;
    }

    @Override
    public void initScan() {
        goToScanner();
    }

    @Override
    public void back() {
        // PROPOSTA is absent because onBackPressed handles it; from SCANNER or DETAIL back returns
        // to the list, so a push-opened detail leads to home rather than closing.
        switch(currentSection) {
            case SCANNER:
            case DETAIL:
                goToHome();
                break;
            case HOME:
                this.supportFinishAfterTransition();
                overridePendingTransition(R.anim.slide_stay, R.anim.push_down_out);
                break;
        }
    }

    @Override
    public void showBetDetail(ShopTicket ticket) {
        String aamsCode = ticket.getTicketAams();
        int ticketType = ticket.getTicketType();
        int betGames = ticket.getBetGamesNumber();
        // Requires a non-null ticket date; its epoch milliseconds are boxed to Long for the
        // overload below.
        long date = ticket.getDate().getTime();
        showBetDetail(aamsCode, ticketType, betGames, date);
    }

    /**
     * Example: type 0 with 1 game gives the single title, with 3 games the multiple title, with -1
     * an empty title, and any other type opens the system detail; no detail is put on the back
     * stack.
     */
    public void showBetDetail(String aamsCode, int ticketType, int betGames, Long date) {
        // porto alla pagina di detail
        Bundle data = new Bundle();
        data.putString("id_aams", aamsCode);

        if (date != null) {
            data.putLong("date", date);
        }

        if (ticketType == 0) {
            if (betGames != UNKNOWN_BET_NUMBERS) {
                if (betGames == 1) {
                    data.putString("title", getString(R.string.track_my_bet_singola));
                } else {
                    //Multipla
                    data.putString("title", getString(R.string.track_my_bet_multipla));
                }
            } else {
                data.putString("title", "");
            }
            goTo(TrackBetMultiplaDetail.class, BET_DETAIL_TAG, DETAIL, data, false);
        } else {
            //Sistema
            data.putString("title", getString(R.string.track_my_bet_sistema));
            goTo(TrackBetSistemaDetail.class, BET_DETAIL_TAG, DETAIL, data, false);
        }
    }

    @Override
    public void goToBetslip() {
        // Reports RESULT_OK to the starting activity; finish below also applies the exit
        // animation.
        setResult(RESULT_OK);

        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, including a camera permission refusal and goToBetslip, so all
        // exits use the same slide-down animation.
        overridePendingTransition(R.anim.slide_stay, R.anim.push_down_out);
    }

    @Override
    public void goToPropostaDiGioco(ResponseBet bet) {
        // The proposal reaches the fragment through this shared helper, not through arguments, so
        // it must be set before the fragment is created.
        PropostaDiGiocoFragment.PropostaDiGiocoHelper.getInstance().setResponse(bet);
        // The only transaction put on the back stack; onBackPressed pops it to return to the
        // detail.
        goTo(PropostaDiGiocoFragment.class, PROPOSTA_DI_GIOCO_TAG, PROPOSTA, null, true);
    }

    /**
     * Porta alla home dei barcode
     */
    private void goToHome() {
        goTo(TrackBetListFragment.class, HOME_TAG, HOME);
    }

    /**
     * Porta allo scanner. Se necessario richiede la permission
     */
    private void goToScanner() {
        // If the camera is already granted the scanner opens at once; otherwise Dexter asks and
        // the listener decides.
        if ((ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED)) {
            goTo(ShopBarcodeScannerFragment.class, SCANNER_TAG, SCANNER);
        } else {
            Dexter.withActivity(this)
                    .withPermissions(android.Manifest.permission.CAMERA)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // Reads the permission state again instead of the report; a refusal
                            // closes the whole activity.
                            if ((ContextCompat.checkSelfPermission(TrackBetActivity.this, android.Manifest.permission.CAMERA) ==
                                    PackageManager.PERMISSION_GRANTED)) {
                                goTo(ShopBarcodeScannerFragment.class, SCANNER_TAG, SCANNER);
                            } else {
                                finish();
                            }
                        }
                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Goes on to the system permission dialog without showing a rationale
                            // first.
                            token.continuePermissionRequest();
                        }
                    }).check();
        }
    }

    /**
     * Porta il flusso di navigazione alla classe clazz con id tag.
     *
     * @param clazz Classe di destinazione
     * @param tag   Tag di destinazione
     * @param frag  Costante rappresentativa della destinazione
     */
    private void goTo(Class<? extends Fragment> clazz, String tag, int frag) {
        goTo(clazz, tag, frag, null, false);
    }

    /**
     * Porta il flusso di navigazione alla classe clazz con id tag.
     *
     * @param clazz Classe di destinazione
     * @param tag   Tag di destinazione
     * @param frag  Costante rappresentativa della destinazione
     */
    private void goTo(Class<? extends Fragment> clazz, String tag, int frag, Bundle args, boolean addToBack) {
        try {
            // The fragment class needs a public no-argument constructor; if creation or commit
            // throws, the error is only logged.
            Fragment f = clazz.newInstance();
            // Set before the transaction, so it names the requested screen even though the commit
            // runs later.
            currentSection = frag;
            if (args != null) {
                f.setArguments(args);
            }
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (addToBack) {
                ft.addToBackStack(null);
            }
            // The tag lets the manager find the fragment again; a commit after the state is saved
            // throws IllegalStateException, which the catch below logs.
            ft.replace(R.id.barcodebetslips_frag_container, f, tag).commit();
        } catch (Exception e) {
            LogUtils.LOGE("", "", e);
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // super is skipped for every screen except the proposal, so back() decides the move and
        // the back stack is not used, which is why the lint check is suppressed.
        if (currentSection != PROPOSTA) {
            back();
        } else {
            //Forziamo lo stato a DETAIL se siamo in PROPOSTA prima di fare il backtrack
            currentSection = DETAIL;
            super.onBackPressed();
        }
    }
}
