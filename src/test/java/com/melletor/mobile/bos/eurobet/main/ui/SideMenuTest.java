package com.melletor.mobile.bos.eurobet.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.UserAccountActivity;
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

/**
 * Job 3, the side menu: login with username and password against the backend (a wrong password shows the
 * server's message), the balance in the menu and the header, an account sub-menu opening its screen, logout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class SideMenuTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private static void login(MainActivity main, String user, String password) {
        ((EditText) main.findViewById(R.id.inputUsername)).setText(user);
        ((EditText) main.findViewById(R.id.inputPassword)).setText(password);
        main.findViewById(R.id.loginButton).performClick();
    }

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

    @Test
    public void loginFromTheMenuShowsBalanceOpensAccountAndLogsOut() {
        TestBackend.reset();
        AuthenticationManager.getInstance().setNotauthenticated();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, TestBackend.runSplash(null)).setup();
        MainActivity main = screen.get();
        ViewFlipper menu = main.findViewById(R.id.sideBarViewFlipper);

        main.findViewById(R.id.entraHeaderBarButton).performClick();

        login(main, "testuser", "wrong-password");
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Username o password non corretti"), 10000);
        assertFalse(AuthenticationManager.getInstance().isAuthenticated());
        ShadowDialog.getLatestDialog().dismiss();

        login(main, "testuser", "Password1!");
        TestBackend.waitFor(() -> menu.getDisplayedChild() == 1, 10000);
        String balance = AuthenticationManager.getInstance().getBalance();
        assertTrue(((TextView) main.findViewById(R.id.sidebar_saldo)).getText().toString().startsWith(balance));
        assertEquals("\u20AC " + balance, ((TextView) main.findViewById(R.id.saldo)).getText().toString());

        // "my account" opens its group; its first entry, the account data, opens that screen
        main.findViewById(R.id.ilmioConto).performClick();
        TestBackend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("SubItemFragment") != null, 5000);
        RecyclerView items = main.getSupportFragmentManager().findFragmentByTag("SubItemFragment").requireView().findViewById(R.id.recyclerViewSubItem);
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        items.layout(0, 0, 1080, items.getMeasuredHeight());
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.subItemLinearLy).performClick();
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserAccountActivity.class.getName(), next.getComponent().getClassName());

        main.findViewById(R.id.logoutButton).performClick();
        TestBackend.waitFor(() -> menu.getDisplayedChild() == 0, 10000);
        assertFalse(AuthenticationManager.getInstance().isAuthenticated());
        screen.pause().stop().destroy();
    }
}
