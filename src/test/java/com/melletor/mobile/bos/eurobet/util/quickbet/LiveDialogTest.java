/*
 * Drives the live quick-bet dialog end to end under Robolectric against a test backend.
 * openQuickBet empties the betslip, drops any earlier dialog reference, opens the main screen,
 * logs in and opens the first live event. It then scrolls to the first game row, clicks the first
 * view tagged as an outcome, and waits until LiveDialogManager holds a dialog with a view. The
 * cases type a stake into the dialog's field, press Enter and read the cent amount back from the
 * SchedinaSupportBean singleton; one case also plays the bet and checks that the balance fell by
 * the stake. @Config installs the tab shadows the main screen needs.
 */
package com.melletor.mobile.bos.eurobet.util.quickbet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.live.ui.MainScreen;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;
import com.melletor.mobile.bos.eurobet.util.RealTabHost;
import com.melletor.mobile.bos.eurobet.util.TabActivities;
import com.melletor.mobile.bos.eurobet.util.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Quick bet: a tap on a live outcome (betslip empty) opens it; the logged-in player stakes and plays (betting/secure/bet). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class LiveDialogTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void quickBetOnALiveOutcomeIsPlacedAndTheBalanceDebited() {
        LiveDialog quickBet = openQuickBet();
        // The bet goes through the logged-in path, so the case stops here if logIn did not take.
        assertTrue(AuthenticationManager.getInstance().isAuthenticated());
        long balanceBefore = balance();
        FragmentActivity main = quickBet.requireActivity();

        EditText stake = quickBet.getView().findViewById(R.id.dialog_puntata_edittext);
        // Enter makes the field commit its text; a stake of 5 is read as 500 cents.
        stake.setText("5");
        stake.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(500, (int) SchedinaSupportBean.getInstance().getPuntataCent());
        quickBet.getView().findViewById(R.id.dialog_gioca_subito_button).performClick();

        // Placement completes asynchronously, and the sharing dialog appearing under its tag marks
        // success within 15 seconds; the balance must then be 500 lower, in the same unit as the
        // stake's cents, so 10000 before gives 9500.
        TestBackend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("placed_bet_sharing_dialog_tag") != null, 15000);
        assertEquals(balanceBefore - 500, balance());
    }

    @Test
    public void aStakeTypedWithADecimalCommaIsTaken() {
        EditText stake = openQuickBet().getView().findViewById(R.id.dialog_puntata_edittext);
        try {
            stake.setText("2,50"); // the field shows its stake this way
            stake.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            // 2,50 with a decimal comma must give 250 cents, not a parse failure or a far larger
            // amount.
            assertEquals(250, (int) SchedinaSupportBean.getInstance().getPuntataCent());
        } finally {
            // This case never plays the bet, so the dialog stays referenced; dropping the
            // reference in finally keeps it from reaching the next case even when the assertion
            // fails.
            LiveDialogManager.getDialogManager().resetDialogReference();
        }
    }

    @Test
    public void aStakeAboveTheMaximumIsCappedAtTheMaximum() {
        EditText stake = openQuickBet().getView().findViewById(R.id.dialog_puntata_edittext);
        try {
            stake.setText("20000");
            stake.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            // 20000 is above the maximum the bean holds, so the stake is clamped to
            // getPuntataMassimaCent instead of being rejected.
            assertEquals(SchedinaSupportBean.getInstance().getPuntataMassimaCent(), SchedinaSupportBean.getInstance().getPuntataCent());
        } finally {
            LiveDialogManager.getDialogManager().resetDialogReference();
        }
    }

    /** Opens the quick bet of the first live outcome, the logged-in player's betslip empty. */
    private static LiveDialog openQuickBet() {
        // The quick bet only opens on an empty betslip, so items left by other cases are removed
        // first.
        SchedinaSupportBean.getInstance().removeAllSchedinaItem();
        LiveDialogManager.getDialogManager().resetDialogReference(); // an earlier case's quick bet is not this one
        MainActivity main = MainScreen.open();
        TestBackend.logIn();
        Fragment detail = MainScreen.openFirstLiveEvent(main);
        ListView games = detail.getView().findViewById(R.id.gamesListView);
        // The games list is wrapped in a HeaderViewListAdapter; waiting on the wrapped adapter's
        // count ignores the header rows, which exist before any game has loaded.
        TestBackend.waitFor(() -> ((HeaderViewListAdapter) games.getAdapter()).getWrappedAdapter().getCount() > 0, 15000);
        // Selecting the first position after the headers scrolls the first game into view, so its
        // outcome views get built.
        games.setSelection(games.getHeaderViewsCount());
        // The outcome view is found by its outcomeGame tag. The wait covers binding after the
        // scroll, and the same search is repeated to get the view to click.
        TestBackend.waitFor(() -> MainScreen.find(games, v -> v.getTag(R.id.outcomeGame) != null) != null, 15000);
        MainScreen.find(games, v -> v.getTag(R.id.outcomeGame) != null).performClick();
        // Both the dialog and its view must exist before the caller looks up the stake field
        // inside it.
        TestBackend.waitFor(() -> LiveDialogManager.getDialogManager().getDialog() != null && LiveDialogManager.getDialogManager().getDialog().getView() != null, 5000);
        return LiveDialogManager.getDialogManager().getDialog();
    }

    private static long balance() {
        // The amount is read through the network delegate, so it reflects what the backend reports
        // after placement.
        return DelegateFactory.getDelegate().getBalance().getBalance().getAmount();
    }
}
