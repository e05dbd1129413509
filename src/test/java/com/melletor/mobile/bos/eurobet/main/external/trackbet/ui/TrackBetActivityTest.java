/*
 * Exercises the bet-tracking screens against the test backend's shop receipts. Before each test
 * the backend is reset and camera permission is granted. Scans are simulated by passing a decoded
 * barcode straight to the scanner fragment, then the tests wait for the detail, the list or a
 * dialog as the lookups answer. Two tests queue the async tasks through ShadowPausedAsyncTask's
 * executor override and recreate the screen. Only then do they run the queued tasks, to check that
 * answers reaching a screen that has gone close nothing wrongly and throw nothing.
 */
package com.melletor.mobile.bos.eurobet.main.external.trackbet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.settings.ImpostazioniActivity;
import com.melletor.mobile.bos.eurobet.main.external.settings.PreferenceFragment;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.dialog.ReBetDialog;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment.ShopBarcodeScannerFragment;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment.TrackBetListFragment;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.melletor.mobile.bos.eurobet.util.TrackBetUtil;
import com.mibetia.featuretest.TestSupportKt;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Track my bet, against the backend stand-in's shop receipts: a receipt scanned from the intro
 * screen opens its detail and is kept in the list; a ticket opened from a push gets status notifications once they
 * are switched on in the settings; a lost ticket offers its still open games, which can be reserved again; an
 * unknown code is not found, and a system receipt shows its events (fixed or not) with their outcomes.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackBetActivityTest {

    /**
     * A shop receipt the backend knows. Its detail shows a stake of 5,00 and two events.
     */
    private static final String RECEIPT = "3000000000000001B";

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void fresh() {
        TestBackend.reset();
        // Granted for the camera-based scanner fragments that several tests open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Looked up on each call, because the detail's views appear only once the lookup answers.
     * Before that it may return null.
     */
    private static TextView stake(TrackBetActivity activity) {
        return activity.findViewById(R.id.trackbetdetail_importo);
    }

    /** Opens a ticket's detail as a status notification does. */
    private static TrackBetActivity openFromPush(String receipt) {
        // Only the receipt code is passed, as id_aams, without the fragment key that the scanner
        // intents below carry.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), TrackBetActivity.class).putExtra("id_aams", receipt);
        return Robolectric.buildActivity(TrackBetActivity.class, push).setup().get();
    }

    @Test
    public void scannedReceiptShowsItsDetailAndIsKeptInTheList() {
        TrackBetIntroActivity intro = Robolectric.buildActivity(TrackBetIntroActivity.class).setup().get();
        intro.findViewById(R.id.barcodeintro_scan_btn).performClick();
        // The intro's scan button starts TrackBetActivity. Its recorded intent is built into that
        // activity, which opens on its scanner fragment.
        Intent scan = shadowOf(intro).getNextStartedActivity();
        TrackBetActivity activity = Robolectric.buildActivity(TrackBetActivity.class, scan).setup().get();

        ShopBarcodeScannerFragment scanner = (ShopBarcodeScannerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TrackBetActivity.SCANNER_TAG);
        // The decoded result goes straight to the fragment, which starts the lookup of the
        // receipt.
        scanner.onDecoded(new Result(RECEIPT, null, null, BarcodeFormat.CODE_128));

        TestBackend.waitFor(() -> stake(activity) != null && stake(activity).getText().length() > 0, 10000);
        assertEquals("5,00 " + activity.getString(R.string.euro), stake(activity).getText().toString());
        // The labels row is the first child of the stake's grandparent. Its two texts must be the
        // stake label and the potential-win label, in that order.
        ViewGroup labels = (ViewGroup) ((ViewGroup) stake(activity).getParent().getParent()).getChildAt(0); // the stake and the win under their labels
        assertEquals(activity.getString(R.string.la_stake_label), ((TextView) labels.getChildAt(0)).getText().toString());
        assertEquals(activity.getString(R.string.lm_potential_win), ((TextView) labels.getChildAt(1)).getText().toString());
        assertEquals(2, ((ListView) activity.findViewById(R.id.detailList)).getAdapter().getCount());
        // The scanned code is now the only stored shop ticket id.
        assertEquals(Collections.singletonList(RECEIPT), TrackBetUtil.getTicketShopIds());

        // Back from the detail shows the home fragment, whose list is then expected to hold the
        // receipt scanned above.
        activity.onBackPressed();
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(TrackBetActivity.HOME_TAG) != null, 5000);
        ListView list = activity.findViewById(R.id.barcodebetslips_frag_list);
        TestBackend.waitFor(() -> list.getAdapter().getCount() == 1, 10000);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(TrackBetActivity.HOME_TAG) instanceof TrackBetListFragment);
    }

    @Test
    public void anUnknownCodeIsNotFoundAndASystemReceiptShowsItsEventsAndOutcomes() {
        // The fragment key opens TrackBetActivity directly on the scanner, without the intro.
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), TrackBetActivity.class).putExtra(TrackBetActivity.BUNDLE_FRAG_KEY, TrackBetActivity.SCANNER);
        TrackBetActivity activity = Robolectric.buildActivity(TrackBetActivity.class, scan).setup().get();
        ShopBarcodeScannerFragment scanner = (ShopBarcodeScannerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TrackBetActivity.SCANNER_TAG);
        // Lookup errors show in the scanner's info text, not in a dialog.
        TextView error = scanner.requireView().findViewById(R.id.infotext);

        // An unknown code: the server's message is expected verbatim.
        scanner.onDecoded(new Result("3999999999999999X", null, null, BarcodeFormat.CODE_128));
        TestBackend.waitFor(() -> error.getText().length() > 0, 10000);
        assertEquals("Biglietto non trovato", error.getText().toString());

        // The same scanner then takes a system receipt after the failed lookup.
        scanner.onDecoded(new Result("3000000000000003S", null, null, BarcodeFormat.CODE_128));
        TestBackend.waitFor(() -> stake(activity) != null && stake(activity).getText().length() > 0, 10000);
        TextView title = activity.findViewById(R.id.tv_header_title);
        assertEquals(activity.getString(R.string.track_my_bet_sistema), title.getText().toString());
        // The title must start to the right of the back button, so the two do not overlap.
        assertTrue(title.getLeft() > activity.findViewById(R.id.iv_header_title_back).getRight()); // apart from the back button
        assertEquals("3,00 " + activity.getString(R.string.euro), stake(activity).getText().toString());
        ListView events = activity.findViewById(R.id.detailList);
        // Three events. Row 0 is fixed and row 1 is turning, and each is built through the adapter
        // without a recycled view.
        assertEquals(3, events.getAdapter().getCount());
        View fixed = events.getAdapter().getView(0, null, events), turning = events.getAdapter().getView(1, null, events);
        assertEquals(activity.getString(R.string.fissa), ((TextView) fixed.findViewById(R.id.trackbetdetail_sistema_girarefissa)).getText().toString());
        assertEquals(activity.getString(R.string.a_girare), ((TextView) turning.findViewById(R.id.trackbetdetail_sistema_girarefissa)).getText().toString());
        // In the turning event's outcomes, child 0 holds the game name and child 1 the expected
        // outcome X with odds of 3,20.
        ViewGroup outcomes = turning.findViewById(R.id.trackbetdetail_sistema_esiti_container);
        assertEquals("1X2 ESITO FINALE", ((TextView) outcomes.getChildAt(0).findViewById(R.id.trackbetdetail_game)).getText().toString());
        assertEquals("X", ((TextView) outcomes.getChildAt(1).findViewById(R.id.trackbetdetail_outcome_expected)).getText().toString());
        assertEquals("3,20", ((TextView) outcomes.getChildAt(1).findViewById(R.id.trackbetdetail_outcome_odds)).getText().toString());
    }

    @Test
    public void aLookupStillRunningWhenTheScreenTurnsClosesItsDialogAndItsAnswerIsDropped() {
        List<Runnable> lookups = new ArrayList<>();
        // Async tasks are queued instead of run, so the lookup is still pending when the screen is
        // recreated.
        ShadowPausedAsyncTask.overrideExecutor(lookups::add); // the lookup answers when the test runs it
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), TrackBetActivity.class).putExtra(TrackBetActivity.BUNDLE_FRAG_KEY, TrackBetActivity.SCANNER);
        ActivityController<TrackBetActivity> controller = Robolectric.buildActivity(TrackBetActivity.class, scan).setup();
        ShopBarcodeScannerFragment scanner = (ShopBarcodeScannerFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(TrackBetActivity.SCANNER_TAG);
        scanner.onDecoded(new Result(RECEIPT, null, null, BarcodeFormat.CODE_128));
        // The progress dialog shown while the queued lookup is pending.
        Dialog progress = ShadowDialog.getLatestDialog();

        // Recreating the screen must close the progress dialog of the screen that went.
        controller.recreate();
        assertFalse(progress.isShowing());
        // Runs a copy of the queue, because a task may add to the list while it is being iterated.
        // The test passes if delivering the answer throws nothing.
        new ArrayList<>(lookups).forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle(); // the answer reaches the scanner that went
    }

    @Test
    public void aListSyncFailingAfterTheScreenTurnedIsDropped() {
        List<Runnable> syncs = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(syncs::add); // the sync answers when the test runs it
        // Built without extras. Its list sync is queued, and the progress dialog shown for it is
        // taken as the latest dialog.
        ActivityController<TrackBetActivity> controller = Robolectric.buildActivity(TrackBetActivity.class).setup();
        Dialog progress = ShadowDialog.getLatestDialog();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null); // the sync answers with the no-network error

        controller.recreate();
        assertFalse(progress.isShowing());
        // Copied before running, for the same reason as in the lookup test.
        new ArrayList<>(syncs).forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle(); // the error reaches the list that went
    }

    @Test
    public void ticketOpenedFromAPushIsRegisteredForNotifications() {
        // the two switches of the settings screen that "notify me" asks for
        ImpostazioniActivity settings = Robolectric.buildActivity(ImpostazioniActivity.class).setup().get();
        // Both the general push switch and the shop push switch are turned on by clicking their
        // preferences.
        PreferenceFragment prefs = (PreferenceFragment) settings.getSupportFragmentManager().findFragmentByTag("preference_fragment");
        prefs.findPreference("enablepush").performClick();
        prefs.findPreference(settings.getString(R.string.pref_key_enable_push_shop)).performClick();
        // Opened the way a push opens it. The test then waits until the detail shows its stake.
        TrackBetActivity activity = openFromPush(RECEIPT);
        TestBackend.waitFor(() -> stake(activity) != null && stake(activity).getText().length() > 0, 10000);

        View notify = activity.findViewById(R.id.enablePushForBet);
        // With both switches on, the notify-me button is visible.
        assertEquals(View.VISIBLE, notify.getVisibility());
        notify.performClick();
        // The button hides once the registration has gone through, and the receipt is then
        // recorded as registered.
        TestBackend.waitFor(() -> notify.getVisibility() == View.GONE, 10000);
        assertTrue(TrackBetUtil.isTicketRegisteredForNotification(RECEIPT));
    }

    @Test
    public void lostTicketsOpenGamesCanBeReservedAgain() {
        TestSupportKt.online(); // the reservation goes through the booking module's client
        // The detail of this lost receipt brings up the rebet dialog, whose list holds two open
        // games.
        openFromPush("3000000000000002B");
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReBetDialog, 10000);
        Dialog rebet = ShadowDialog.getLatestDialog();
        assertEquals(2, ((ListView) rebet.findViewById(R.id.rebetList)).getAdapter().getCount());

        // Reserving shows a new dialog that holds a non-empty reservation code.
        rebet.findViewById(R.id.trackbetReserveBet).performClick();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.idAamsText) != null, 10000);
        TextView reservation = ShadowDialog.getLatestDialog().findViewById(R.id.idAamsText);
        assertFalse(reservation.getText().toString().isEmpty());
        // The rebet dialog has closed once the reservation is shown.
        assertFalse(rebet.isShowing());
    }
}
