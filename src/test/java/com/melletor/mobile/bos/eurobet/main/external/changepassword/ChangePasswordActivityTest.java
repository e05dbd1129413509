/*
 * Drives the change-password flow from the main screen's side menu to the server. It opens the
 * menu, the account sub-menu and its change-password entry, then fills and submits the password
 * screen. Finally it checks that the server issues a login token for the new password. The server
 * handle is kept from class setup, so the last check can log in against it directly, outside the
 * app.
 */
package com.melletor.mobile.bos.eurobet.main.external.changepassword;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.live.ui.MainScreen;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.util.RealTabHost;
import com.melletor.mobile.bos.eurobet.util.TabActivities;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.mibetia.featuretest.TestSupportKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.Predicate;

import server.BackendServer;

/** Change password: side menu, "Il mio conto", "Cambia password", and the server takes the new password. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class ChangePasswordActivityTest {

    // Kept from start() so the final check can ask the server for a token without going through
    // the app.
    private static BackendServer server;

    @BeforeClass
    public static void backend() {
        server = TestBackend.start();
    }

    @Test
    public void theAccountPagesChangePasswordChangesItOnTheServer() {
        MainActivity main = MainScreen.open();
        TestBackend.logIn();
        TestSupportKt.online(); // the module's client checks for a validated network
        MainScreen.openMenu(main);
        main.findViewById(R.id.ilmioConto).performClick();
        // The sub-menu fragment is added asynchronously, so its view is looked up only after a
        // fragment appears under this tag.
        TestBackend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("SubItemFragment") != null, 5000);
        RecyclerView items = main.getSupportFragmentManager().findFragmentByTag("SubItemFragment").requireView().findViewById(R.id.recyclerViewSubItem);
        String label = main.getString(R.string.subitem_change_password);
        // Matches a row of the sub-menu list whose subtree holds a TextView with the
        // change-password label. The entry is found by its text, not by its position.
        Predicate<View> entry = v -> v.getId() == R.id.subItemLinearLy
                && MainScreen.find(v, t -> t instanceof TextView && label.contentEquals(((TextView) t).getText())) != null;
        // Also waits until the list has no pending layout, so the row has its final position
        // before it is tapped through the window.
        TestBackend.waitFor(() -> MainScreen.find(items, entry) != null && !items.isLayoutRequested(), 5000);
        // the page lies over the open menu and takes the tap
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.END));
        // The tap goes through the window's decor view rather than performClick on the row, so it
        // has to reach the page lying over the open drawer.
        MainScreen.tap(main.getWindow().getDecorView(), MainScreen.find(items, entry));

        // Robolectric only records the started activity, so its intent is taken here and built
        // into the password screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        ((EditText) screen.findViewById(R.id.oldPassword)).setText("Password1!");
        ((EditText) screen.findViewById(R.id.newPasswordFirst)).setText("Nuova2024");
        ((EditText) screen.findViewById(R.id.newPasswordSecond)).setText("Nuova2024");
        // The same new password is typed into both new-password fields before the button sends the
        // change.
        screen.findViewById(R.id.cambiaPasswordButton).performClick();

        String done = screen.getString(R.string.change_password_done);
        // Success shows as a dialog with the done text. The wait polls the shown dialogs' texts
        // for up to 10000 ms.
        TestBackend.waitFor(() -> TestSupportKt.latestDialogTexts().contains(done), 10000);
        // the account now logs in with the new password
        assertFalse(TestSupportKt.loginToken(server, "testuser", "Nuova2024").isEmpty());
    }
}
