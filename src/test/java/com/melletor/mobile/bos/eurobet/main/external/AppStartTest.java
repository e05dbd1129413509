/*
 * Runs the app's start under Robolectric against the test backend and checks what the user gets:
 * MainActivity with six tabs and home shown, back stepping through visited tabs, the screen
 * timeout given back, and both update dialogs. Every test goes through runSplash, which builds the
 * splash and returns the intent it started; null means the splash stayed on a dialog. The backend
 * is started once for the class and reset before each test. The version overrides that the update
 * tests set as system properties are cleared after each test, since those properties are shared by
 * the whole JVM.
 */
package com.melletor.mobile.bos.eurobet.main.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.home.ui.NewHomeActivity;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager;
import com.melletor.mobile.bos.eurobet.util.RealTabHost;
import com.melletor.mobile.bos.eurobet.util.TabActivities;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.mibetia.android.sport.booking.util.pref.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start: the application sets itself up, the splash loads the base data from the backend,
 * applies the update gate (forced or optional, from the base data's versions against the app's 1.0.0) and
 * opens the main screen with its six tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class AppStartTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void fresh() {
        TestBackend.reset();
    }

    @After
    public void versions() {
        // System properties are JVM-wide: without clearing them, the 9.0.0 minimum or the 2.0.0
        // version set by one update test would gate the splash of every later test.
        System.clearProperty("backend.appVersion");
        System.clearProperty("backend.minAppVersion");
    }

    // Builds and sets up the splash, then waits up to 10 seconds until it finishes or an alert
    // dialog appears (the update gate). Returns the next activity intent it started, or null when
    // it started none, as when a dialog keeps it on screen.
    private Intent runSplash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        TestBackend.waitFor(() -> splash.get().isFinishing() || ShadowAlertDialog.getLatestAlertDialog() != null, 10000);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startLoadsBaseDataAndOpensMainWithSixTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BosApplicationStartupManager);
        assertNotNull(BosApplicationStartupManager.context);

        Intent next = runSplash();
        assertNotNull("the splash opens the main screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, AppSession.INSTANCE.getBaseDataResponse().getCode());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        assertEquals(6, main.getTabHost().getTabWidget().getTabCount());
        assertEquals(0, main.getTabHost().getCurrentTab());
        assertTrue("the home tab runs", main.getCurrentActivity() instanceof NewHomeActivity);
        // Takes the activity through pause, stop and destroy, so its teardown runs inside the
        // test.
        controller.pause().stop().destroy();
    }

    @Test
    public void backRetracesTheVisitedTabsDownToHome() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, runSplash()).setup();
        MainActivity main = controller.get();
        main.getTabHost().setCurrentTab(4); // promotions
        main.getTabHost().setCurrentTab(5); // betslip
        main.getTabHost().setCurrentTab(4); // promotions again

        // The history is 0, 4, 5, 4. The first back returns to 5, and the second lands on home
        // rather than the earlier 4, so a revisited tab must not keep its older entry. The
        // activity must stay open throughout.
        main.onBackPressed();
        assertEquals(5, main.getTabHost().getCurrentTab());
        main.onBackPressed();
        assertEquals(0, main.getTabHost().getCurrentTab());
        assertFalse(main.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void mainStartedAnewOverItselfGivesTheUserTheirScreenTimeoutBack() {
        ContentResolver settings = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.System.putInt(settings, Settings.System.SCREEN_OFF_TIMEOUT, 60000); // the user's own
        Prefs.putBoolean("initPermissions", false); // asked on an earlier launch
        Intent next = runSplash();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, next).setup();
        assertEquals(300000, Settings.System.getInt(settings, Settings.System.SCREEN_OFF_TIMEOUT, 0)); // five minutes in the app

        // The first instance is paused but not destroyed when the second is set up, so the second
        // starts while the app's 300000 is in force. The final 60000 holds only if the value given
        // back is the user's own, not the one the first instance put in place.
        first.pause();
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class, next).setup(); // as checkValidityContextOrReturnToHome restarts it
        first.stop().destroy();
        second.pause().stop().destroy();
        assertEquals(60000, Settings.System.getInt(settings, Settings.System.SCREEN_OFF_TIMEOUT, 0));
    }

    @Test
    public void minimumVersionAboveTheAppsForcesTheUpdate() {
        System.setProperty("backend.minAppVersion", "9.0.0");

        Intent next = runSplash();

        assertNull("a forced update does not enter the app", next);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_force_update),
                shadowOf(dialog).getMessage().toString());
        // A hidden negative button is what leaves a forced update with no way to decline it.
        assertNotEquals("no way around a forced update", View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void newerVersionIsOfferedAndDecliningEntersTheApp() {
        System.setProperty("backend.appVersion", "2.0.0");

        // The optional update also halts at its dialog, so the splash starts nothing until the
        // user answers.
        assertNull(runSplash());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Declining is the negative button. The main screen's intent is expected only after this
        // click, and the dialog must then be dismissed.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestBackend.waitFor(() -> true, 100);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }
}
