/*
 * Exercises the contest screen opened from the main screen's side menu, against the test backend.
 * Before each test the player is logged out, the contest is built from the intent the menu
 * started, and camera permission is granted. Tests that need a player log in through the contest's
 * dialog or directly. A scan is simulated by feeding a decoded barcode to the scanner fragment and
 * handing its result back to the contest by hand, because Robolectric only records started
 * activities. Helpers wait for sections, pass over unrelated activity starts and pick the latest
 * message dialog among the shown ones.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BarcodeFormat;
import com.mibetia.android.sport.dialog.ui.NotificationDialog;
import com.google.zxing.Result;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.async.LoginAsyncTask;
import com.melletor.mobile.bos.eurobet.live.ui.MainScreen;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.DoppiaChanceLoginDialog;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.data.DoppiaChanceRepository;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.ui.frag.DoppiaChanceClassificheFragment;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.ui.frag.DoppiaChancePremiFragment;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.ui.frag.DoppiaChanceScannerFragment;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.RealTabHost;
import com.melletor.mobile.bos.eurobet.util.TabActivities;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.melletor.mobile.bos.eurobet.util.Util;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The contest ("doppia chance") opened from the side menu: a logged-out player asked to load a ticket logs in
 * through the contest's login dialog, scans the ticket, the server registers it and it shows in "my tickets";
 * a ticket the server refuses shows the server's message; its prizes, draws and rules show the server's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class DoppiaChanceHomeActivityTest {

    // The contest screen built in openFromTheSideMenu before each test, and used by the tests and
    // their helpers.
    private DoppiaChanceHomeActivity contest;

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void openFromTheSideMenu() {
        // Forces the logged-out state so each test starts logged out, whatever an earlier test
        // left.
        AuthenticationManager.getInstance().setNotauthenticated();
        MainActivity main = MainScreen.open();
        main.findViewById(R.id.menuNotLoggedSecondaChance).performClick();
        // the side menu starts the contest for a result
        contest = Robolectric.buildActivity(DoppiaChanceHomeActivity.class, started(main, DoppiaChanceHomeActivity.class).intent).setup().get();
        // Camera permission is granted to the application before any test opens the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void aTicketScannedAfterTheLoginIsRegisteredAndListedInMyTickets() {
        // While logged out, the load button shows the contest's login dialog and not the scanner.
        contest.findViewById(R.id.loadTicketButton).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login instanceof DoppiaChanceLoginDialog);
        ((EditText) login.findViewById(R.id.dialog_username)).setText("testuser");
        ((EditText) login.findViewById(R.id.dialog_password)).setText("Password1!");
        login.findViewById(R.id.doLogin).performClick();
        // closed on the login's answer, after the login's thread has told the home page (a scan follows then)
        TestBackend.waitFor(() -> !login.isShowing(), 15000);

        // scan() also idles past the delayed scanner start that follows a login made from the
        // dialog.
        scan("3000000000000002B"); // a receipt of a bet played in a shop
        Dialog done = notice();
        // scan() has already waited for a new notification dialog, so notice() returns the answer
        // to this ticket.
        assertEquals(contest.getString(R.string.doppia_chance_uploaded_success), message(done));
        done.findViewById(R.id.closeDialogButton).performClick();

        contest.findViewById(R.id.ticketsButton).performClick();
        // The tickets section is a fragment added under the tag tickets, and its list fills
        // asynchronously.
        TestBackend.waitFor(() -> contest.getSupportFragmentManager().findFragmentByTag("tickets") != null, 5000);
        RecyclerView open = contest.getSupportFragmentManager().findFragmentByTag("tickets").requireView().findViewById(R.id.loadedTicketsList);
        // Waits for both the adapter count and the laid-out child count, since getChildAt below
        // needs a bound row. One registered ticket means exactly one row.
        TestBackend.waitFor(() -> open.getAdapter().getItemCount() == 1 && open.getChildCount() == 1, 15000);
        assertEquals("3000000000000002B", ((TextView) open.getChildAt(0).findViewById(R.id.ticketIdAams)).getText().toString());
    }

    @Test
    public void aTicketTheServerRefusesShowsItsMessage() {
        // Logs in directly rather than through the contest's dialog, so the load button goes on to
        // the scanner.
        AuthenticationManager.getInstance().setCredentials("testuser", "Password1!");
        Util.executeTask(new LoginAsyncTask(), "token");
        TestBackend.waitFor(() -> AuthenticationManager.getInstance().isAuthenticated(), 15000);

        contest.findViewById(R.id.loadTicketButton).performClick();
        // X-1 is a code the server refuses. Its message is shown in a notification dialog.
        scan("X-1");

        assertEquals("Biglietto non trovato", message(notice()));
    }

    @Test
    public void aPassedTicketCheckIsNotRepeatedWhenTheScreenIsRecreated() {
        AuthenticationManager.getInstance().setCredentials("testuser", "Password1!");
        Util.executeTask(new LoginAsyncTask(), "token");
        TestBackend.waitFor(() -> AuthenticationManager.getInstance().isAuthenticated(), 15000);
        // A second controller on the same intent, built after the login. Its controller allows the
        // recreate() below.
        ActivityController<DoppiaChanceHomeActivity> screen = Robolectric.buildActivity(DoppiaChanceHomeActivity.class, contest.getIntent()).setup();

        screen.get().findViewById(R.id.loadTicketButton).performClick();
        // Removes the scanner start from the queue, so the loop below sees only starts made after
        // the recreation.
        started(screen.get(), DoppiaChanceScannerActivity.class); // the check passed: the scanner opens
        screen.recreate(); // the device turned
        // Runs the main-looper work queued by the recreation, so anything the new screen starts is
        // recorded before the loop inspects it.
        shadowOf(Looper.getMainLooper()).idle();

        // Drains every remaining start-for-result of the new screen. None may target the scanner,
        // and intents without a component compare as null.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(screen.get()).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(DoppiaChanceScannerActivity.class.getName(), next.intent.getComponent() == null ? null : next.intent.getComponent().getClassName());
        }
    }

    @Test
    public void prizesDrawsAndRulesShowTheContestsData() {
        // The prizes section fills its pager asynchronously, and one page is expected for the
        // first tab.
        contest.findViewById(R.id.premiButton).performClick();
        ViewPager prizes = section(DoppiaChancePremiFragment.TAG).findViewById(R.id.premiPager);
        TestBackend.waitFor(() -> prizes.getChildCount() == 1, 15000);
        assertEquals("Buono da 100 euro", ((TextView) prizes.getChildAt(0).findViewById(R.id.premioDesc)).getText().toString());
        // Switching to the final-prizes tab replaces the pager's content. The wait also checks the
        // description, because the child count is 1 both before and after the switch.
        contest.findViewById(R.id.premiFinali).performClick();
        TestBackend.waitFor(() -> prizes.getChildCount() == 1
                && "Smart TV 55 pollici".equals(((TextView) prizes.getChildAt(0).findViewById(R.id.premioDesc)).getText().toString()), 5000);
        // Goes back to the home page, so the next section button can be found.
        home();

        contest.findViewById(R.id.classificheButton).performClick();
        RecyclerView draws = section(DoppiaChanceClassificheFragment.TAG).findViewById(R.id.classificheList);
        // Three rows are expected. Row 1 is checked as a dated draw and row 2 as the final draw.
        TestBackend.waitFor(() -> draws.getChildCount() == 3, 15000);
        assertEquals("Estrazione del 10/12/2026", ((TextView) draws.getChildAt(1).findViewById(R.id.dataEstrazione)).getText().toString());
        assertEquals(contest.getString(R.string.estrazione_finale), ((TextView) draws.getChildAt(2).findViewById(R.id.dataEstrazione)).getText().toString());
        // Tapping a draw inserts its winners into the list. The list grows from 3 to 4 rows, and
        // the winner sits at index 2, right after the tapped row 1.
        draws.getChildAt(1).performClick(); // the draw's winners
        TestBackend.waitFor(() -> draws.getChildCount() == 4, 5000);
        View winner = draws.getChildAt(2);
        assertEquals("testuser", ((TextView) winner.findViewById(R.id.usernameTxt)).getText().toString());
        assertEquals("Roma Centro", ((TextView) winner.findViewById(R.id.concessionaroTxt)).getText().toString());
        home();

        contest.findViewById(R.id.regolamentoButton).performClick();
        WebView rules = section("regolamento").findViewById(R.id.regolamentoWebView);
        // The rules URL is the bos.website.url system property followed by a fixed path.
        assertEquals(System.getProperty("bos.website.url") + "/page/regolamento-doppia-chance", shadowOf(rules).getLastLoadedUrl());
    }

    @Test
    public void aPrizeTabTappedWhileThePrizesLoadShowsThemOnceLoaded() {
        // Dropping the cached prizes forces a fresh load, so the tab tap below happens before the
        // answer arrives.
        DoppiaChanceRepository.getInstance().removeCachedItem(DoppiaChanceRepository.PREMI_ID);
        contest.findViewById(R.id.premiButton).performClick();
        contest.getSupportFragmentManager().executePendingTransactions(); // the prizes page is up, its answer not yet
        // The tab is tapped while the prizes are still loading. The check below expects the same
        // first page that the other test sees on the first tab.
        contest.findViewById(R.id.premiFinali).performClick();

        ViewPager prizes = section(DoppiaChancePremiFragment.TAG).findViewById(R.id.premiPager);
        TestBackend.waitFor(() -> prizes.getChildCount() == 1, 15000);
        assertEquals("Buono da 100 euro", ((TextView) prizes.getChildAt(0).findViewById(R.id.premioDesc)).getText().toString());
    }

    private void home() {
        // Back from a section returns to the home page. The wait ends when the home page's prizes
        // button can be found again.
        contest.onBackPressed();
        TestBackend.waitFor(() -> contest.findViewById(R.id.premiButton) != null, 5000);
    }

    /** The view of the contest section the home page opened under {@code tag}. */
    private View section(String tag) {
        // Sections are added through the fragment manager asynchronously, so the lookup waits up
        // to 5000 ms for the tag before requiring its view.
        TestBackend.waitFor(() -> contest.getSupportFragmentManager().findFragmentByTag(tag) != null, 5000);
        return contest.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    /** Waits for the scanner screen the contest opens, reads {@code code} there and hands the result back. */
    private void scan(String code) {
        // the home page starts a scan asked for before the login half a second after it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The start is taken after the 600 ms idle above, which passes the half-second delay with
        // 100 ms to spare.
        ShadowActivity.IntentForResult request = started(contest, DoppiaChanceScannerActivity.class);
        DoppiaChanceScannerActivity scanner = Robolectric.buildActivity(DoppiaChanceScannerActivity.class, request.intent).setup().get();
        // The scanner opens on an intro, and its scan button adds the camera fragment under the
        // tag scanner.
        scanner.findViewById(R.id.barcodeintro_scan_btn).performClick();
        TestBackend.waitFor(() -> scanner.getSupportFragmentManager().findFragmentByTag("scanner") != null, 5000);
        Fragment camera = scanner.getSupportFragmentManager().findFragmentByTag("scanner");
        ((DoppiaChanceScannerFragment) camera).onDecoded(new Result(code, null, null, BarcodeFormat.CODE_128));
        // The decoded CODE_128 result is passed straight to the fragment, which must then finish
        // the scanner with a result.
        assertTrue(scanner.isFinishing());
        // The current notice is remembered before the result goes back, so the wait below
        // recognises the new one by identity.
        NotificationDialog shown = notice();
        // Robolectric does not deliver results between activities, so the scanner's result code
        // and data are handed to the contest here.
        shadowOf(contest).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Ends when the last notification dialog is a different instance. If there was none before
        // the scan, any new dialog also counts.
        TestBackend.waitFor(() -> notice() != shown, 15000);
    }

    /** The next start of a {@code type} activity (the list also holds other starts, such as the splash's of the main screen). */
    private static ShadowActivity.IntentForResult started(Activity from, Class<? extends Activity> type) {
        // Polls for up to 15000 ms. With no next start it keeps waiting, and a start of the wanted
        // type ends the wait. Any other start is removed so the one behind it can be seen.
        TestBackend.waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(from).peekNextStartedActivityForResult();
            // An intent without a component never matches, since its class name compares as null.
            if (next == null || type.getName().equals(next.intent.getComponent() == null ? null : next.intent.getComponent().getClassName())) {
                return next != null;
            }
            shadowOf(from).getNextStartedActivityForResult(); // another activity's start: passed over
            return false;
        }, 15000);
        // The wait left the wanted start at the head of the queue, so this call removes and
        // returns it.
        return shadowOf(from).getNextStartedActivityForResult();
    }

    /** The last message dialog the contest showed (progress dialogs come and go around it). */
    private static NotificationDialog notice() {
        NotificationDialog last = null;
        // Dialogs are walked in the order they were shown, so the last notification dialog wins.
        // Returns null if none was shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof NotificationDialog) last = (NotificationDialog) d;
        return last;
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.notificationDialogMessage)).getText().toString();
    }
}
