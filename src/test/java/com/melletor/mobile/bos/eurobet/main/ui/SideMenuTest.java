/*
 * Drives one MainActivity session through the side menu, start to finish, against the backend that
 * TestBackend starts. The only test logs in with a wrong password and then a right one. It changes
 * the balance from outside the app by posting with the session token, and checks that the refresh
 * shows the new balance. It then opens each logged-in entry and logs out. Account state comes from
 * AuthenticationManager's singleton, and the sidebar flipper's displayed child shows whether the
 * menu is in its logged-in form. Each step relies on the one before: the token, the balance and
 * the open menu carry through.
 */
package com.melletor.mobile.bos.eurobet.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.fragment.NavHostFragment;

import com.melletor.mobile.bos.eurobet.Configuration;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.live.ui.MainScreen;
import com.melletor.mobile.bos.eurobet.main.external.web.RemoteActivity;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.mibetia.android.sport.booking.presentation.ui.BookingHomeFragment;
import com.mibetia.mobile.android.sport.fsbt.ui.QrcodeFragment;
import com.melletor.mobile.bos.eurobet.main.external.PriorityActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.RealTabHost;
import com.melletor.mobile.bos.eurobet.util.TabActivities;
import com.melletor.mobile.bos.eurobet.util.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The side menu: login with username and password against the backend (a wrong password shows the
 * server's message), the balance in the menu and the header, the balance and bonus refresh after a bet placed
 * elsewhere, the reservations, the QR code (for a logged player only), the recharge page, the loyalty page's play
 * button, logout. The menu's way to change password is ChangePasswordActivityTest's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class SideMenuTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    // Fills the menu's credential fields and taps login; the outcome arrives asynchronously, so
    // callers wait on its effect rather than on this call.
    private static void login(MainActivity main, String user, String password) {
        ((EditText) main.findViewById(R.id.inputUsername)).setText(user);
        ((EditText) main.findViewById(R.id.inputPassword)).setText(password);
        main.findViewById(R.id.loginButton).performClick();
    }

    // Depth-first search of a view tree for any TextView whose text contains the fragment. It
    // stops at the first match, and a leaf that is not a TextView yields false. EditText is a
    // TextView, so typed input also matches.
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A body posted to the stand-in in the logged session (as another client of the account would), its answer. */
    private static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Configuration.mgp_endpoint + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Sends the app's current session token, so the server books the call to the logged
        // account; it is only meaningful after the login below succeeded.
        c.setRequestProperty("Token", AuthenticationManager.getInstance().getToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void loginFromTheMenuShowsBalanceOpensItsEntriesAndLogsOut() throws Exception {
        TestBackend.reset();
        AuthenticationManager.getInstance().setNotauthenticated();
        // Starts the main screen cold from whatever intent the splash hands on when given no
        // incoming intent, with the session cleared just above.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, TestBackend.runSplash(null)).setup();
        MainActivity main = screen.get();
        ViewFlipper menu = main.findViewById(R.id.sideBarViewFlipper);
        // Checked before login because the button only appears for a logged player.
        assertFalse(main.findViewById(R.id.qrcodeButton).isShown()); // the QR code is the logged player's

        MainScreen.openMenu(main);

        login(main, "testuser", "wrong-password");
        // The failure comes back as a dialog some time after the click, so the test polls until
        // the latest dialog's view tree carries the server's message.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Username o password non corretti"), 10000);
        assertFalse(AuthenticationManager.getInstance().isAuthenticated());
        // Dismissed so the second login attempt starts from the bare menu.
        ShadowDialog.getLatestDialog().dismiss();

        login(main, "testuser", "Password1!");
        // The flipper switching to child 1 is the sign that the successful login has been applied
        // to the menu.
        TestBackend.waitFor(() -> menu.getDisplayedChild() == 1, 10000);
        String balance = AuthenticationManager.getInstance().getBalance();
        assertTrue(((TextView) main.findViewById(R.id.sidebar_saldo)).getText().toString().startsWith(balance));
        assertEquals("\u20AC " + balance, ((TextView) main.findViewById(R.id.saldo)).getText().toString());

        // a bet placed elsewhere (Roma-Lazio, 1X2: 1 at 2.10, 5 euro) debits the account: the refresh shows it
        post("/betting/secure/bet", "{\"stake\":500,\"betGameList\":[{\"programCode\":30101,\"eventCode\":101,"
                + "\"gameCode\":3,\"outcomeCode\":1,\"outcomeOdds\":210}]}");
        main.findViewById(R.id.sidebarRefreshContoButton).performClick();
        TestBackend.waitFor(() -> !balance.equals(AuthenticationManager.getInstance().getBalance()), 10000);
        // The expected figure is 49500 cents, which is the reset account's opening balance less
        // the 500-cent stake posted above, formatted the way the app formats balances.
        String after = Util.formattaLongConVirgola(49500L);
        assertEquals(after, AuthenticationManager.getInstance().getBalance());
        assertEquals("\u20AC " + after, ((TextView) main.findViewById(R.id.saldo)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.sidebar_saldo)).getText().toString().startsWith(after));
        RecyclerView pockets = main.findViewById(R.id.rVInfoBonusContentLayout);
        // RecyclerView creates item views only during layout, so it is measured (exactly 1080
        // wide, at most 1920 high) and laid out before its text can be searched.
        pockets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        pockets.layout(0, 0, 1080, pockets.getMeasuredHeight());
        assertTrue(shows(pockets, after + " EUR"));

        // reservations: the booking module's home with its list
        main.findViewById(R.id.menuLoggedPrenotazioni).performClick();
        // The booking module attaches its fragment and inflates its view after the click, so both
        // conditions are awaited before its navigation host is read.
        TestBackend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("booking_frag") instanceof BookingHomeFragment
                && main.getSupportFragmentManager().findFragmentByTag("booking_frag").getView() != null, 5000);
        NavHostFragment nav = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag("booking_frag")
                .getChildFragmentManager().findFragmentById(com.mibetia.android.sport.booking.R.id.nav_host_fragment);
        assertEquals(com.mibetia.android.sport.booking.R.id.bookingListFragment, nav.getNavController().getCurrentDestination().getId());
        // Popped synchronously so the booking screen is gone before the next menu entry is tapped.
        main.getSupportFragmentManager().popBackStackImmediate();

        // the QR code of the session and account
        main.findViewById(R.id.qrcodeButton).performClick();
        QrcodeFragment qr = (QrcodeFragment) main.getSupportFragmentManager().findFragmentByTag("qrcode");
        // The QR payload joins the live session id with the account part this test expects for the
        // logged account.
        assertEquals("SID=" + AuthenticationManager.getInstance().getSessionId() + ";ACC=1000001", qr.getQrCode());
        // Removed at once with commitNow so the later clicks hit the main screen, not the QR
        // fragment.
        main.getSupportFragmentManager().beginTransaction().remove(qr).commitNow();

        // recharge: its web page
        main.findViewById(R.id.ricaricaButton).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so the later call for
        // the loyalty page returns that page's intent and not this one.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RemoteActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Configuration.mgp_endpoint + "/page/versamenti?piattaforma=android", page.getStringExtra(RemoteActivity.URL_TAG));

        // the loyalty page, from a tap on PRIORITY: its play button closes it with the choice to play
        MainScreen.tap(main.findViewById(R.id.priorityButtonContainer), main.findViewById(R.id.priorityButton));
        Intent loyalty = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PriorityActivity.class.getName(), loyalty.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the loyalty page is
        // built from the captured intent to press its button.
        PriorityActivity priority = Robolectric.buildActivity(PriorityActivity.class, loyalty).setup().get();
        priority.findViewById(R.id.buttonPriorityGioca).performClick();
        assertTrue(priority.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(priority).getResultCode());

        main.findViewById(R.id.logoutButton).performClick();
        // Logout is also asynchronous; the flipper returning to child 0 marks the logged-out menu.
        TestBackend.waitFor(() -> menu.getDisplayedChild() == 0, 10000);
        assertFalse(AuthenticationManager.getInstance().isAuthenticated());
        // Tears the activity down so the next test class does not inherit this main screen.
        screen.pause().stop().destroy();
    }
}
