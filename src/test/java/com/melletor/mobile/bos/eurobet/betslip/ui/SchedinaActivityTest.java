/*
 * Robolectric tests that drive the betslip screen and its support beans against a test backend,
 * which starts once for the class and is reset before each test. Most tests follow the same order:
 * fill the shared betslip through addOutcome, then build SchedinaActivity so it shows those items,
 * then type a stake and tap play. A test that places a bet waits for the placed-bet sharing dialog
 * and then compares the account balance in cents. The betslip lives in SchedinaSupportBean's
 * shared instance, which outlives each test, so it is emptied before every test.
 */
package com.melletor.mobile.bos.eurobet.betslip.ui;

import static com.melletor.mobile.bos.eurobet.betslip.widget.OddVariationSettingsDialogKt.NO_QUOTE_VARIATION_ACTION;
import static com.melletor.mobile.bos.eurobet.betslip.widget.OddVariationSettingsDialogKt.QUOTE_ACTION_TAG;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.bet.system.SystemCardinality;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesAndGroupByEvent;
import com.melletor.mgp.bpt.dto.social.input.SocialSystem;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.manager.MultiplaSupportBean;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.betslip.manager.SistemiSupportBean;
import com.melletor.mobile.bos.eurobet.betslip.widget.OddVariationSettingsDialog;
import com.melletor.mobile.bos.eurobet.live.ui.MainScreen;
import com.melletor.mobile.bos.eurobet.main.external.PropostaDiGiocoActivity;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.melletor.mobile.bos.eurobet.util.view.SystemContainerChild;
import com.mibetia.android.sport.booking.util.pref.Prefs;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.core.psqf.PsqfUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Betslip: two games of one event that combine (comboAams 1) played as a multiple by the test account (POST
 * betting/secure/bet), two that don't forced to a system; a stake partly accepted comes back as a play proposal,
 * accepted on the proposal screen; a system developed by the shared calculator is played (POST
 * betting/secure/system/bet); odds the book has moved since they entered the betslip are shown by its odds refresh
 * (POST betting/refreshBet) and played at the new odds with accept-and-play; a stake above the balance is refused
 * with the recharge offer; the odds policy chosen from the betslip is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedinaActivityTest {

    @BeforeClass
    public static void backend() {
        // Started once for the class; each test's @Before resets it, not restarts it.
        TestBackend.start();
    }

    @Before
    public void freshAccountAndBetslip() {
        // Every test begins from the reset account, so balance checks start from the backend's
        // starting amount.
        TestBackend.reset();
        // The betslip instance is shared and outlives each test, so without this the outcomes
        // added by an earlier test would still be there.
        SchedinaSupportBean.getInstance().removeAllSchedinaItem();
    }

    static void addOutcome(int programCode, int eventCode, int gameCode) {
        // A seenOdds of 0 keeps the programme's odds, because the other overload overrides them
        // only when seenOdds is above 0.
        addOutcome(programCode, eventCode, gameCode, 0);
    }

    /** The game's first outcome as the programme offers it, or at the odds the player saw (seenOdds &gt; 0). */
    static void addOutcome(int programCode, int eventCode, int gameCode, int seenOdds) {
        // Loads the whole event, then adds one betslip item for each of its games whose code
        // matches; a code the event lacks adds nothing and raises no error.
        ResponseGamesAndGroupByEvent event = DelegateFactory.getDelegate().getGamesByEvent(programCode, eventCode);
        for (Game game : event.getGameList()) {
            if (game.getGameCode() != gameCode) continue;
            // The game gets the response's event before it is converted, so the outcome added
            // below carries it.
            game.setEvent(event.getEvent());
            // Only the first outcome of the first converted game is used.
            GamePsqf odd = PsqfUtil.createGamesPsqf(game).get(0);
            // Odds are held in hundredths: 200 stores 2.00 even when the programme offers 2.10, as
            // the moved-odds test relies on.
            if (seenOdds > 0) odd.getOutcomeList().get(0).setOutcomeOdds(seenOdds);
            SchedinaSupportBean.getInstance().addSchedinaItem(new SchedinaItem(odd, odd.getOutcomeList().get(0)));
        }
    }

    @Test
    public void twoGamesOfOneEventThatCombineArePlayedAsAMultiple() {
        TestBackend.logIn();
        long balanceBefore = balance();
        addOutcome(30101, 102, 3); // Milan-Inter 1 and Under: games the programme gives comboAams 1
        addOutcome(30101, 102, 9942);
        SchedinaActivity betslip = Robolectric.buildActivity(SchedinaActivity.class).setup().get();
        // Enabled only because games 3 and 9942 of this event combine.
        assertTrue(betslip.findViewById(R.id.multiplaView).isEnabled());
        ((EditText) betslip.findViewById(R.id.inserimentoPuntataSchedina)).setText("2");
        // Called directly after setText, so the screen reads the new stake before play is tapped.
        betslip.onImportoPuntataChanged();
        MainScreen.tap(betslip.getWindow().getDecorView(), betslip.findViewById(R.id.buttonGiocaSchedina));

        // The sharing dialog, found by its tag, is the sign that the bet went through; this waits
        // up to 15 s.
        TestBackend.waitFor(() -> betslip.getSupportFragmentManager().findFragmentByTag("placed_bet_sharing_dialog_tag") != null, 15000);
        // A stake of 2 euro is 200 cents.
        assertEquals(balanceBefore - 200, balance());
    }

    @Test
    public void aTypedStakeIsRoundedToTheNearestFiveCents() {
        addOutcome(30101, 101, 3);
        SchedinaActivity betslip = Robolectric.buildActivity(SchedinaActivity.class).setup().get();
        EditText stake = betslip.findViewById(R.id.inserimentoPuntataSchedina);
        stake.setText("2.28");
        betslip.onImportoPuntataChanged();
        // 2.28 is 228 cents, and the nearest multiple of 5 is 230, shown with a comma as "2,30".
        assertEquals("2,30", stake.getText().toString());
    }

    @Test
    public void twoOutcomesOfOneEventWhoseGamesDontCombineAreForcedToASystem() {
        addOutcome(30101, 102, 3); // Milan-Inter 1 and 1X: Doppia Chance has no comboAams
        addOutcome(30101, 102, 18);
        SchedinaActivity betslip = Robolectric.buildActivity(SchedinaActivity.class).setup().get();
        // With game 18 in the betslip next to game 3, the multiple can't be chosen.
        assertFalse(betslip.findViewById(R.id.multiplaView).isEnabled());
    }

    @Test
    public void aStakeAboveTheAcceptedWinIsProposedLowerAndAcceptingPlacesTheProposal() {
        TestBackend.logIn();
        long balanceBefore = balance();
        addOutcome(30101, 101, 3); // Roma-Lazio 1 at 2.10: 490 euro would win 1029, above the 1000 the book takes
        SchedinaActivity betslip = Robolectric.buildActivity(SchedinaActivity.class).setup().get();
        ((EditText) betslip.findViewById(R.id.inserimentoPuntataSchedina)).setText("490");
        betslip.onImportoPuntataChanged();
        // No login wait here: the account was logged in before the screen was built.
        betslip.findViewById(R.id.buttonGiocaSchedina).performClick();

        // Robolectric records the proposal screen's intent but does not launch it, so the test
        // waits for it and builds the screen from it.
        TestBackend.waitFor(() -> Shadows.shadowOf(betslip).peekNextStartedActivity() != null, 15000);
        Intent proposal = Shadows.shadowOf(betslip).getNextStartedActivity();
        PropostaDiGiocoActivity screen = Robolectric.buildActivity(PropostaDiGiocoActivity.class, proposal).setup().get();
        // The stake is lowered to 476 euro: 476 × 2.10 = 999.60, the largest stake in five-cent
        // steps whose win stays under 1000.
        assertEquals(47600, (int) SchedinaSupportBean.getInstance().getPuntataCent());
        assertEquals("€ 476,00", ((TextView) screen.findViewById(R.id.proposta_di_gioco_importo)).getText().toString());
        screen.findViewById(R.id.proposta_di_gioco_gioca).performClick();

        TestBackend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("placed_bet_sharing_dialog_tag") != null, 15000);
        // Only the proposed 476 euro is charged, not the 490 typed.
        assertEquals(balanceBefore - 47600, balance());
    }

    @Test
    public void aRefreshOfTheBetslipLeavesItsReceiversRegisteredOnce() {
        addOutcome(30101, 101, 3);
        SchedinaActivity betslip = Robolectric.buildActivity(SchedinaActivity.class).setup().get();
        Intent refresh = new Intent("refresh_betslip_intent_filter"); // as a restored reservation sends it
        betslip.sendBroadcast(refresh);
        // Runs the main looper so the broadcast is delivered and handled before the receivers are
        // counted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // After the refresh the application holds exactly one receiver for this action.
        assertEquals(1, Shadows.shadowOf(betslip.getApplication()).getReceiversForIntent(refresh).size());
    }

    @Test
    public void aSingleAtOddsOf115IsSentWithTotalOddsOf115() {
        addOutcome(30101, 101, 3, 115); // 1.15, which a double holds as a little less
        // No screen is built: adding the outcome already updates the multiple's bet, whose total
        // for a single is that outcome's odds.
        assertEquals(115, MultiplaSupportBean.getInstance().getCurrentBet().getTotalOdds());
    }

    @Test
    public void aSharedSystemOfSinglesKeepsItsSinglesAndEachCardinalityOnce() {
        addOutcome(30101, 101, 3);
        addOutcome(30101, 102, 3);
        addOutcome(30101, 111, 3);
        // Three outcomes of three different events, so the system can be developed up to
        // cardinality 3.
        SistemiSupportBean systems = SchedinaSupportBean.getInstance().getSistemiSupportBean();
        SocialSystem singles = new SocialSystem();
        singles.setCardinality(SocialSystem.SINGOLA);
        singles.setStake(200);
        ArrayList<SocialSystem> shared = new ArrayList<>();
        shared.add(singles);
        // The shared system names only singles (cardinality 1) at a stake of 200.
        systems.createSocialSystem(shared); // as a shared bet of type system is recreated

        List<Integer> cardinalities = new ArrayList<>();
        for (SystemCardinality c : systems.prepareSystemElaboration().getSystemCardinalityNList()) cardinalities.add(c.getCardinality());
        // The development lists cardinalities 1, 2 and 3, each once, even though the shared system
        // named only the first.
        assertEquals(List.of(1, 2, 3), cardinalities);
        // The singles keep the shared stake of 200 cents, first in the list.
        assertEquals(200, systems.getSystembet().getSystemCardinalityNList().get(0).getStake());
    }

    @Test
    public void aStakeAboveTheBalanceIsRefusedWithTheRechargeOffer() {
        TestBackend.logIn();
        addOutcome(30101, 101, 3);
        SchedinaActivity betslip = Robolectric.buildActivity(SchedinaActivity.class).setup().get();
        ((EditText) betslip.findViewById(R.id.inserimentoPuntataSchedina)).setText("700"); // the balance is 500 euro
        // 700 euro is 70000 cents, above the 500-euro balance.
        betslip.onImportoPuntataChanged();
        betslip.findViewById(R.id.buttonGiocaSchedina).performClick();

        // Checked right after the click, with no wait for the backend.
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertEquals(View.VISIBLE, refused.findViewById(R.id.ricaricaButton).getVisibility());
    }

    @Test
    public void theOddsPolicyChosenInTheBetslipIsSavedAndShownAgain() {
        addOutcome(30101, 101, 3);
        SchedinaActivity betslip = Robolectric.buildActivity(SchedinaActivity.class).setup().get();
        OddVariationSettingsDialog policy = policy(betslip);
        // The click itself saves the choice, before the dialog is dismissed.
        policy.requireView().findViewById(R.id.oddsNeverButton).performClick();
        // A default of -1 makes the check fail when nothing was saved under the tag.
        assertEquals(NO_QUOTE_VARIATION_ACTION, Prefs.getInt(QUOTE_ACTION_TAG, -1));
        policy.dismiss();

        // A second opening builds the dialog again, so the checked button has to come from the
        // saved preference.
        RadioGroup shownAgain = policy(betslip).requireView().findViewById(R.id.variationGroup);
        assertEquals(R.id.oddsNeverButton, shownAgain.getCheckedRadioButtonId());
    }

    /** The odds policy as the betslip's settings button opens it. */
    private static OddVariationSettingsDialog policy(SchedinaActivity betslip) {
        // The settings button's click opens the dialog through a fragment transaction.
        betslip.findViewById(R.id.oddVariationSettinsButton).performClick();
        // Runs the pending transactions so the dialog is already among the fragments when the loop
        // looks for it.
        betslip.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : betslip.getSupportFragmentManager().getFragments()) {
            if (f instanceof OddVariationSettingsDialog) return (OddVariationSettingsDialog) f;
        }
        // Fails the test when no odds-policy dialog is attached after the click.
        throw new AssertionError("the odds policy did not open");
    }

    @Test
    public void aSystemOfTwoOutOfThreeIsDevelopedAndPlayed() {
        TestBackend.logIn();
        // Loaded before the screen is built, as at the app's start.
        DelegateFactory.getDelegate().getBaseData(); // as the app's start: the system bonus rules
        long balanceBefore = balance();
        addOutcome(30101, 101, 3);
        addOutcome(30101, 102, 3);
        addOutcome(30101, 111, 3);
        SchedinaActivity betslip = Robolectric.buildActivity(SchedinaActivity.class).setup().get();
        betslip.findViewById(R.id.sistemaView).performClick();

        ViewGroup systems = betslip.findViewById(R.id.system_sviluppi_container);
        // Three rows, one for each cardinality from 1 to 3.
        TestBackend.waitFor(() -> systems.getChildCount() == 3, 10000);
        // Index 1 is the 2-of-3 row; it develops C(3,2) = 3 doubles.
        SystemContainerChild twoOfThree = (SystemContainerChild) systems.getChildAt(1);
        assertEquals(2, twoOfThree.getCardinality());
        assertEquals("3", ((TextView) twoOfThree.findViewById(R.id.numeroMultipleSistema)).getText().toString());
        EditText stakeEach = twoOfThree.findViewById(R.id.importo);
        stakeEach.setText("1");
        // Done on the keyboard commits the stake, which makes the system develop again.
        stakeEach.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TextView totalCost = betslip.findViewById(R.id.sistemiCostoTotaleText);
        // 1 euro on each of 3 doubles costs 3,00.
        TestBackend.waitFor(() -> totalCost.getText().toString().startsWith("3,00"), 10000); // developed again with the stake
        betslip.findViewById(R.id.buttonGiocaSchedina).performClick();

        TestBackend.waitFor(() -> betslip.getSupportFragmentManager().findFragmentByTag("placed_bet_sharing_dialog_tag") != null, 15000);
        // 3 × 100 cents = 300 are charged.
        assertEquals(balanceBefore - 3 * 100, balance());
    }

    @Test
    public void theDevelopmentsSheetOfASystemClosesWhenTheScreenIsRecreated() {
        addOutcome(30101, 101, 3);
        addOutcome(30101, 102, 3);
        // The controller is kept so the same screen can be recreated below.
        ActivityController<SchedinaActivity> screen = Robolectric.buildActivity(SchedinaActivity.class).setup();
        screen.get().findViewById(R.id.sistemaView).performClick();
        // Opens the sheet, which is attached under the tag "system_sviluppi".
        screen.get().findViewById(R.id.systemCombinationsPicker).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("system_sviluppi") != null);

        // Destroys and rebuilds the activity as a configuration change does; its fragment manager
        // is then restored from saved state.
        screen.recreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("system_sviluppi") == null);
    }

    @Test
    public void oddsTheBookHasMovedAreShownAndAcceptingPlaysThemAtTheNewOdds() {
        TestBackend.logIn();
        long balanceBefore = balance();
        addOutcome(30101, 101, 3, 200); // seen at 2.00: the book now offers Roma-Lazio 1 at 2.10
        SchedinaActivity betslip = Robolectric.buildActivity(SchedinaActivity.class).setup().get();
        Button play = betslip.findViewById(R.id.buttonGiocaSchedina);
        String acceptAndPlay = betslip.getString(R.string.betslip_accept_and_play_label);

        // The play button's label turns to accept-and-play only after the betslip's odds refresh
        // has answered.
        TestBackend.waitFor(() -> acceptAndPlay.contentEquals(play.getText()), 15000); // the betslip's odds refresh
        assertEquals(View.VISIBLE, betslip.findViewById(R.id.oddVariationInfoSection).getVisibility());
        // The item now holds the book's 2.10 instead of the 2.00 it was added at.
        assertEquals(210, SchedinaSupportBean.getInstance().getSchedinaItem(0).getOutcome().getOutcomeOdds());
        play.performClick();

        TestBackend.waitFor(() -> betslip.getSupportFragmentManager().findFragmentByTag("placed_bet_sharing_dialog_tag") != null, 15000);
        // The amount charged is the betslip's stake, read back from the bean rather than typed in
        // this test.
        assertEquals(balanceBefore - SchedinaSupportBean.getInstance().getPuntataCent(), balance());
    }

    static long balance() {
        // The delegate's current balance in cents, so each call asks the backend again.
        return DelegateFactory.getDelegate().getBalance().getBalance().getAmount();
    }
}
