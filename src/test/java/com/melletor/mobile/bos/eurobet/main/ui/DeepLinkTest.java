package com.melletor.mobile.bos.eurobet.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.live.LiveManager;
import com.melletor.mobile.bos.eurobet.promozioni.ui.PromozioniActivity;
import com.melletor.mobile.bos.eurobet.util.RealTabHost;
import com.melletor.mobile.bos.eurobet.util.TabActivities;
import com.melletor.mobile.bos.eurobet.util.TestBackend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Deep links: a bos:// link opens the splash, which hands it to the main screen (started cold, or
 * brought back with the link when it runs already), and that opens the screen the link names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class DeepLinkTest {

    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** Opens the link through the splash into the main screen, as the system delivers it. */
    private MainActivity open(String link) {
        Intent next = TestBackend.runSplash(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getDataString());
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class, next).setup();
        } else {
            main.newIntent(next);
        }
        return main.get();
    }

    @Test
    public void linksOpenTheScreensTheyName() {
        TestBackend.reset();
        SchedinaSupportBean.getInstance().removeAllSchedinaItem();
        Application app = RuntimeEnvironment.getApplication();

        // an event of the programme: the programme tab on that event's page
        MainActivity screen = open("bos://avv?sport=1&program=30101&event=101");
        TestBackend.waitFor(() -> screen.getTabHost().getCurrentTab() == 1, 10000);
        Activity programme = screen.getCurrentActivity();
        TextView event = programme.findViewById(R.id.tv_palinsesto_league_event_description);
        TestBackend.waitFor(() -> "ROMA - LAZIO".equals(event.getText().toString()), 15000);
        assertTrue(programme.findViewById(R.id.eventPager).isShown());

        // an event the server reports live: the live tab on that event
        open("bos://avv?sport=1&program=30101&event=103");
        TestBackend.waitFor(() -> screen.getTabHost().getCurrentTab() == 2, 10000);
        assertEquals(103, LiveManager.getInstance().getEventLiveSelected().getEventCode());

        // today's matches of a sport: the programme tab
        open("bos://sportoggi?sport=1");
        assertEquals(1, screen.getTabHost().getCurrentTab());

        // a promo: the promotions screen on that promo
        shadowOf(app).clearNextStartedActivities();
        open("bos://promo?id=2&idCampagna=C2");
        Intent promo = shadowOf(app).getNextStartedActivity();
        assertEquals(PromozioniActivity.class.getName(), promo.getComponent().getClassName());
        assertEquals("2", promo.getStringExtra("promoId"));

        // a shared betslip: its short link is expanded on the web site and its bet lands in the betslip
        open("bos://betslip?urlcode=sb0001");
        TestBackend.waitFor(() -> SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate() == 1, 10000);
        SchedinaSupportBean.getInstance().removeAllSchedinaItem();

        // an unknown short link: the player is told the shared bet can't be loaded
        open("bos://betslip?urlcode=zz9999");
        TestBackend.waitFor(() -> app.getString(R.string.social_bet_error).equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @After
    public void close() {
        if (main != null) {
            main.pause().stop().destroy();
        }
    }
}
