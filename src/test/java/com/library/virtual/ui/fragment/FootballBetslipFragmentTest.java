/*
 * Hosts the test home fragment, logged in against the local server, with a football betslip
 * fragment and the football web fragment as its children. The tests act as the page by calling the
 * JavaScript object the web view registers as "virtualBridge", feeding betsChanged with entries
 * built from GAME. They then read the betslip's views or the latest dialog. tearDown destroys the
 * hosts and also empties the football model's slip, which is reached through getInstace rather
 * than through the hosts.
 */
package com.library.virtual.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.library.virtual.R;
import com.library.virtual.TestVirtualApplication;
import com.library.virtual.VirtualFootballModel;
import com.library.virtual.VirtualTestSupport;
import com.library.virtual.VirtualViewState;
import com.library.virtual.bridge.VirtualRemoteController;
import com.library.virtual.util.VirtualConfiguration;
import com.melletor.mobile.bos.eurobet.live.ui.MainScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The football (web) channel: the page's JS bridge adds and removes bets in the football betslip, and
 * the bet goes out through the library's bet task.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestVirtualApplication.class)
public class FootballBetslipFragmentTest {

    /**
     * The placeholders, in order, are: match id, fixture, validity time, outcome name, outcome id,
     * odds, then match and outcome for the selection key, and match again for the event number.
     */
    private static final String GAME = "{\"sport\":\"soccer\",\"tournamentId\":7,\"tournamentName\":\"Serie A\",\"roundNumber\":3,"
            + "\"matchId\":%d,\"fixture\":\"%s\",\"marketName\":\"1X2\",\"xmlBetId\":1,\"xmlTypeId\":1,\"xmlSubtypeId\":0,"
            + "\"validity\":%d,\"outcomeName\":\"%s\",\"betOutcomeId\":\"%d\",\"odds\":\"%s\",\"selectionKey\":\"%d-1-%d\",\"meta\":{\"palAvv\":\"123.%d\"}}";

    private TestVirtualHomeFragment home;
    private VirtualRemoteController bridge;

    @Before
    public void setUp() throws Exception {
        VirtualTestSupport.server();
        // Playing a bet needs a session, so the token comes from a real login of the test user.
        VirtualConfiguration.getInstance().setToken(VirtualTestSupport.login());
        // Points the football page at the same local server that answers the other calls.
        VirtualConfiguration.getInstance().setFootballBetradarEndPoint(VirtualTestSupport.server().baseUrl() + "page/virtual-football");
        home = new TestVirtualHomeFragment();
        home.logged = true;
        VirtualTestSupport.host(home);
        // Both children go into the home fragment's own containers in one commitNow, so they are
        // attached before setUp reads the web view.
        home.getChildFragmentManager().beginTransaction()
                .add(R.id.betslipContainer, new FootballBetslipFragment())
                .add(R.id.virtual_fragment_container, new VirtualFootballFragment())
                .commitNow();
        WebView web = VirtualViewState.getInstance().getVirtualWebView();
        // Robolectric's shadow WebView keeps the objects passed to addJavascriptInterface, so the
        // test can call the bridge as the page would.
        bridge = (VirtualRemoteController) shadowOf(web).getJavascriptInterface("virtualBridge");
    }

    @After
    public void tearDown() {
        VirtualTestSupport.closeAll();
        VirtualFootballModel.getInstace(VirtualConfiguration.getContext()).removeAllSchedinaItem();
    }

    private static String game(int match) {
        return game(match, 1);
    }

    /** Outcome 1, 2 or 3 (1, X, 2) of the match's 1X2 at the stand-in's odds, keyed as the page keys it (match-market-outcome). */
    private static String game(int match, int outcome) {
        // Validity is now plus 600,000 ms, which is ten minutes; the first test reads this back as
        // 09 or 10 minutes left. For example, game(1, 2) gives Roma - Lazio, outcome name X, id 2,
        // odds 3.20 and key 1-1-2.
        return String.format(GAME, match, match == 1 ? "Roma - Lazio" : "Milan - Inter", System.currentTimeMillis() + 600_000,
                "1X2".charAt(outcome - 1), outcome, ODDS[match - 1][outcome - 1], match, outcome, match);
    }

    private static final String[][] ODDS = {{"2.50", "3.20", "2.90"}, {"2.30", "3.10", "3.20"}};

    /** The page calls the bridge from its own thread. */
    private void pageCalls(String all, String added, String removed) throws InterruptedException {
        // The bridge is called on a separate thread, as the page would call it. The thread is then
        // joined and the main looper idled, so whatever the bridge posted to the main thread has
        // run before the asserts.
        Thread js = new Thread(() -> bridge.betsChanged(all, added, removed, ""));
        js.start();
        js.join();
        VirtualTestSupport.idle();
    }

    @Test
    public void betsComeAndGoThroughTheBridgeAndTheBetGoesThroughTheTask() throws Exception {
        TextView count = home.getFootballBetslipFragment().requireView().findViewById(R.id.betslipbetNumber);
        // Each call passes the whole slip, the added bets and the removed bets: two adds and then
        // one removal move the count 1, 2, 1.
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

    @Test
    public void twoOutcomesOfOneMatchArePlayedAsASystem() throws Exception {
        // the page keeps each outcome by its selectionKey: a tap on 1 and then on X of Roma - Lazio puts both in
        pageCalls("[" + game(1, 1) + "]", "[" + game(1, 1) + "]", "");
        pageCalls("[" + game(1, 1) + "," + game(1, 2) + "]", "[" + game(1, 2) + "]", "");
        // The first two calls add outcomes 1 and 2 of match 1 under different keys, 1-1-1 and
        // 1-1-2. The third adds outcome 3 of match 2, at 3.20.
        pageCalls("[" + game(1, 1) + "," + game(1, 2) + "," + game(2, 3) + "]", "[" + game(2, 3) + "]", "");

        View slip = home.getFootballBetslipFragment().requireView();
        MainScreen.tap(home.requireActivity().getWindow().getDecorView(), slip.findViewById(R.id.betslipView));
        // only a system takes two outcomes of one match: Multipla is off, the match's row holds 1 and X
        assertFalse(slip.findViewById(R.id.multiplaView).isEnabled());
        assertTrue(slip.findViewById(R.id.sistemaView).isSelected());
        assertEquals("1", ((TextView) slip.findViewById(R.id.schedinaEsitoScommesso)).getText().toString());
        assertEquals("X", ((TextView) slip.findViewById(R.id.schedinaEsitoScommesso2)).getText().toString());

        // 1,00 on the doubles (Roma - Lazio 1 or X with Milan - Inter 2): two bets, played
        ViewGroup rows = slip.findViewById(R.id.system_sviluppi_container);
        VirtualTestSupport.waitFor(() -> rows.getChildCount() > 0);
        // Two doubles at 1,00 each make the 2,00 total that is waited for. IME_ACTION_DONE commits
        // the amount the way the keyboard's Done key would.
        EditText doubles = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.importo);
        doubles.setText("1.00");
        doubles.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TextView cost = slip.findViewById(R.id.sistemiCostoTotaleText);
        VirtualTestSupport.waitFor(() -> cost.getText().toString().startsWith("2,00"));
        ScrollView body = (ScrollView) MainScreen.find(slip, v -> v instanceof ScrollView);
        body.scrollTo(0, body.getChildAt(0).getHeight()); // the slip scrolled down to its Gioca
        VirtualTestSupport.idle();
        MainScreen.tap(home.requireActivity().getWindow().getDecorView(), slip.findViewById(R.id.buttonGiocaSchedina));
        VirtualTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.notificationDialogTile);
        assertEquals(home.getString(R.string.virtual_bet_accepted_title_dialog), title.getText().toString());
    }
}
