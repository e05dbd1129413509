/*
 * Robolectric tests of the betslip shown as a tab of MainActivity, run with the TabActivities and
 * RealTabHost shadows. The betslipTab helper puts a logged-out player on that tab with one outcome
 * and keeps MainActivity in a field, so the tests can reach the side menu and the booking fragment
 * that live on it. Each test calls betslipTab first, because the class has no @Before to reset the
 * account or the betslip.
 */
package com.melletor.mobile.bos.eurobet.betslip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.live.ui.MainScreen;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.RealTabHost;
import com.melletor.mobile.bos.eurobet.util.TabActivities;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.mibetia.android.sport.booking.presentation.ui.BookingMultiplaFragment;
import com.mibetia.featuretest.TestSupportKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The betslip tab of the main screen, opened from its floating button: a logged-out player who plays is sent to
 * the login of the side menu and then places the bet; a reserved bet (POST betting/reserveBet) opens in the
 * reservations, on its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class SchedinaTabTest {

    @BeforeClass
    public static void backend() {
        // The backend starts once for the class; nothing here resets it between tests.
        TestBackend.start();
    }

    // Set by betslipTab, so it holds a value only once a test has called it.
    private MainActivity main;

    /** The main screen of a logged-out player, on the betslip tab holding Roma-Lazio 1. */
    private SchedinaActivity betslipTab() {
        // Logged out before the main screen opens, so the screen starts without an account.
        AuthenticationManager.getInstance().setNotauthenticated();
        main = MainScreen.open();
        // Emptied only after the main screen is open, then refilled with one outcome, so the tab
        // shows exactly Roma-Lazio 1.
        SchedinaSupportBean.getInstance().removeAllSchedinaItem();
        SchedinaActivityTest.addOutcome(30101, 101, 3);
        main.findViewById(R.id.betFabButton).performClick(); // the floating betslip button
        // The tab opened by the floating button, taken as the betslip activity.
        return MainScreen.currentTab(main);
    }

    @Test
    public void aLoggedOutPlayerLogsInFromTheMenuAndThenPlaces() {
        SchedinaActivity betslip = betslipTab();
        // Tapped while logged out: no bet is placed, and the side menu's login opens instead.
        betslip.findViewById(R.id.buttonGiocaSchedina).performClick();

        String logInToBet = main.getString(R.string.do_login_for_bet); // shown as the side menu opens on its login
        TestBackend.waitFor(() -> ShadowToast.showedToast(logInToBet), 5000);
        // The refused tap placed no bet.
        assertTrue(betslip.getSupportFragmentManager().findFragmentByTag("placed_bet_sharing_dialog_tag") == null);
        ((EditText) main.findViewById(R.id.inputUsername)).setText("testuser");
        ((EditText) main.findViewById(R.id.inputPassword)).setText("Password1!");
        // The login is made from the side menu of MainActivity, not from the betslip.
        main.findViewById(R.id.loginButton).performClick();
        // Waits up to 10 s for the login answer.
        TestBackend.waitFor(() -> AuthenticationManager.getInstance().isAuthenticated(), 10000);
        // Read after login, since a logged-out player has no balance to compare.
        long balanceBefore = SchedinaActivityTest.balance();

        // The same tap on the same betslip now places the bet.
        betslip.findViewById(R.id.buttonGiocaSchedina).performClick();
        TestBackend.waitFor(() -> betslip.getSupportFragmentManager().findFragmentByTag("placed_bet_sharing_dialog_tag") != null, 15000);
        assertEquals(balanceBefore - SchedinaSupportBean.getInstance().getPuntataCent(), SchedinaActivityTest.balance());
    }

    @Test
    public void aReservedBetOpensOnItsDetailInTheReservations() {
        SchedinaActivity betslip = betslipTab();
        TestSupportKt.online(); // the reservation goes through the booking module's client
        // Reserves the betslip through the reserve button; the test does not log in first.
        betslip.findViewById(R.id.buttonPrenotaSchedina).performClick();

        // The reservations open on MainActivity as the fragment tagged "booking_frag", not on the
        // betslip tab.
        TestBackend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("booking_frag") != null, 15000);
        Fragment booking = main.getSupportFragmentManager().findFragmentByTag("booking_frag");
        // The booking fragment builds its view later, so the nav host is looked up only after the
        // view exists.
        TestBackend.waitFor(() -> booking.getView() != null, 5000);
        // The detail sits inside the booking module's navigation host, which is a child of the
        // booking fragment.
        NavHostFragment host = (NavHostFragment) booking.getChildFragmentManager().findFragmentById(
                com.mibetia.android.sport.booking.R.id.nav_host_fragment);
        // Navigation ends on the multiple's detail page.
        TestBackend.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BookingMultiplaFragment, 5000);
        Fragment detail = host.getChildFragmentManager().getPrimaryNavigationFragment();
        TestBackend.waitFor(() -> detail.getView() != null, 5000);
        String id = ((TextView) detail.requireView().findViewById(
                com.mibetia.android.sport.booking.R.id.tv_idvalue_booking_detail_header)).getText().toString();
        // The reservation identifier shown in the detail's header is not empty.
        assertFalse(id.isEmpty());
        assertEquals(0, SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate()); // the reserved bet left the betslip
    }
}
