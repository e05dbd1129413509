package com.library.virtual.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.library.virtual.R;
import com.library.virtual.TestVirtualApplication;
import com.library.virtual.VirtualFootballModel;
import com.library.virtual.VirtualTestSupport;
import com.library.virtual.VirtualViewState;
import com.library.virtual.bridge.VirtualRemoteController;
import com.library.virtual.util.VirtualConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 5: the football (web) channel: the page's JS bridge adds and removes bets in the football betslip, and
 * the bet goes out through the library's bet task.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestVirtualApplication.class)
public class FootballBetslipFragmentTest {

    private static final String GAME = "{\"sport\":\"soccer\",\"tournamentId\":7,\"tournamentName\":\"Serie A\",\"roundNumber\":3,"
            + "\"matchId\":%d,\"fixture\":\"Roma - Lazio\",\"marketName\":\"1X2\",\"xmlBetId\":1,\"xmlTypeId\":1,\"xmlSubtypeId\":0,"
            + "\"validity\":%d,\"outcomeName\":\"1\",\"betOutcomeId\":\"1\",\"odds\":\"2.50\",\"meta\":{\"palAvv\":\"123.%d\"}}";

    private TestVirtualHomeFragment home;
    private VirtualRemoteController bridge;

    @Before
    public void setUp() throws Exception {
        VirtualTestSupport.server();
        VirtualConfiguration.getInstance().setToken(VirtualTestSupport.login());
        VirtualConfiguration.getInstance().setFootballBetradarEndPoint(VirtualTestSupport.server().baseUrl() + "page/virtual-football");
        home = new TestVirtualHomeFragment();
        home.logged = true;
        VirtualTestSupport.host(home);
        home.getChildFragmentManager().beginTransaction()
                .add(R.id.betslipContainer, new FootballBetslipFragment())
                .add(R.id.virtual_fragment_container, new VirtualFootballFragment())
                .commitNow();
        WebView web = VirtualViewState.getInstance().getVirtualWebView();
        bridge = (VirtualRemoteController) shadowOf(web).getJavascriptInterface("virtualBridge");
    }

    @After
    public void tearDown() {
        VirtualTestSupport.closeAll();
        VirtualFootballModel.getInstace(VirtualConfiguration.getContext()).removeAllSchedinaItem();
    }

    private static String game(int match) {
        return String.format(GAME, match, System.currentTimeMillis() + 600_000, match);
    }

    /** The page calls the bridge from its own thread. */
    private void pageCalls(String all, String added, String removed) throws InterruptedException {
        Thread js = new Thread(() -> bridge.betsChanged(all, added, removed, ""));
        js.start();
        js.join();
        VirtualTestSupport.idle();
    }

    @Test
    public void betsComeAndGoThroughTheBridgeAndTheBetGoesThroughTheTask() throws Exception {
        TextView count = home.getFootballBetslipFragment().requireView().findViewById(R.id.betslipbetNumber);
        pageCalls("[" + game(1) + "]", "[" + game(1) + "]", "");
        assertEquals("1 scommessa", count.getText().toString());
        pageCalls("[" + game(1) + "," + game(2) + "]", "[" + game(2) + "]", "");
        assertEquals("2 scommesse", count.getText().toString());
        pageCalls("[" + game(1) + "]", "", "[" + game(2) + "]");
        assertEquals("1 scommessa", count.getText().toString());

        FootballBetslipFragment betslip = home.getFootballBetslipFragment();
        betslip.requireView().findViewById(R.id.betslipView).performClick();
        VirtualTestSupport.idle();
        assertTrue(((TextView) betslip.requireView().findViewById(R.id.timeToBetTxt)).getText().toString().matches("(09|10):\\d\\d")); // 10 minutes to bet
        betslip.requireView().findViewById(R.id.buttonGiocaSchedina).performClick();
        VirtualTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // Roma - Lazio is the stand-in's Betradar event 123.1, its 1 at 2.50: the bet is taken and its receipt shown
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.notificationDialogTile);
        assertEquals(betslip.getString(R.string.virtual_bet_accepted_title_dialog), title.getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.idAams)).getText().length() > 0);
    }
}
