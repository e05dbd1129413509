/*
 * Checks that stake settings reach the betslip. The main screen is started from the splash's
 * intent and opens the settings screen from its logged-out preferences button. There the stake and
 * the stake step are chosen as list entries, as their dialog would choose them. A new betslip view
 * model then starts at the chosen stake and increases by the chosen step.
 */
package com.melletor.mobile.bos.eurobet.main.external.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.preference.ListPreference;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.betslip.viewmodel.BetslipViewModel;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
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

/**
 * Settings: opened from the side menu, a stake chosen there is stored and the betslip starts and steps its
 * stake by the chosen amounts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class SettingsTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** What the list's dialog does when an entry is picked. */
    private static void choose(ListPreference list, String value) {
        // Mirrors the list dialog: the change listener may refuse the value, and only an accepted
        // value is set and stored.
        if (list.callChangeListener(value)) {
            list.setValue(value);
        }
    }

    @Test
    public void stakesChosenInSettingsAreTheBetslipStakes() {
        TestBackend.reset();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, TestBackend.runSplash(null)).setup();
        main.get().findViewById(R.id.preferenzeNotLoggedButton).performClick();
        // Robolectric only records the start, so the intent's target is checked and then built
        // into the settings activity.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ImpostazioniActivity.class.getName(), opened.getComponent().getClassName());

        ImpostazioniActivity settings = Robolectric.buildActivity(ImpostazioniActivity.class, opened).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) settings.getSupportFragmentManager().findFragmentByTag("preference_fragment");
        ListPreference stake = fragment.findPreference("stake");
        // Values are in cents: 1000 is a stake of 10,00 € and 200 a step of 2,00 €.
        choose(stake, "1000");
        choose(fragment.findPreference("deltaStake"), "200");
        // The summary shows the chosen entry in euros with a decimal comma.
        assertEquals("10,00 €", stake.getSummary().toString());
        settings.findViewById(R.id.close).performClick();

        BetslipViewModel betslip = new BetslipViewModel(app);
        // The reset sets the stake to the chosen 1000 cents. One increase then adds the step: 1000
        // + 200 = 1200.
        betslip.resetMultiplePuntata();
        assertEquals(1000, (int) SchedinaSupportBean.getInstance().getPuntataCent());
        betslip.increaseMultipleStakeAmount();
        assertEquals(1200, (int) SchedinaSupportBean.getInstance().getPuntataCent());
        // Takes the main screen through the rest of its lifecycle, so it does not outlive the
        // test.
        main.pause().stop().destroy();
    }
}
