package com.melletor.mobile.bos.eurobet.betslip.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesAndGroupByEvent;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.core.psqf.PsqfUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Betslip: an outcome of the programme played as a single by the test account (POST betting/secure/bet). */
@RunWith(RobolectricTestRunner.class)
public class SchedinaActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void freshAccountAndBetslip() {
        TestBackend.reset();
        SchedinaSupportBean.getInstance().removeAllSchedinaItem();
    }

    private static void addOutcome(int programCode, int eventCode, int gameCode) {
        ResponseGamesAndGroupByEvent event = DelegateFactory.getDelegate().getGamesByEvent(programCode, eventCode);
        for (Game game : event.getGameList()) {
            if (game.getGameCode() != gameCode) continue;
            game.setEvent(event.getEvent());
            GamePsqf odd = PsqfUtil.createGamesPsqf(game).get(0);
            SchedinaSupportBean.getInstance().addSchedinaItem(new SchedinaItem(odd, odd.getOutcomeList().get(0)));
        }
    }

    @Test
    public void loggedInPlayerPlacesTheBetAndTheBalanceIsDebited() {
        AuthenticationManager.getInstance().setCredentials("testuser", "Password1!");
        DelegateFactory.getDelegate().login(null);
        assertTrue(AuthenticationManager.getInstance().isAuthenticated());
        long balanceBefore = balance();
        addOutcome(30101, 101, 3);
        assertEquals(1, SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate());

        SchedinaActivity activity = Robolectric.buildActivity(SchedinaActivity.class).setup().get();
        activity.findViewById(R.id.buttonGiocaSchedina).performClick();

        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("placed_bet_sharing_dialog_tag") != null, 15000);
        assertEquals(balanceBefore - SchedinaSupportBean.getInstance().getPuntataCent(), balance());
    }

    private static long balance() {
        return DelegateFactory.getDelegate().getBalance().getBalance().getAmount();
    }
}
