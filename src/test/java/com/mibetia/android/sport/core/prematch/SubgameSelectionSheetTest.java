package com.mibetia.android.sport.core.prematch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.SubGame;
import com.mibetia.android.sport.core.R;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.di.interfaces.BetslipManager;
import com.mibetia.android.sport.core.prematch.ui.SubgameSelectionDialogFragment;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.core.psqf.PsqfUtil;
import com.mibetia.android.sport.core.testing.FakeBetslipManager;
import com.mibetia.android.sport.core.testing.HiltTestActivity;
import com.mibetia.android.sport.core.testing.SportFixtures;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubgameSelectionSheetTest {

    private HiltTestActivity activity;
    private FakeBetslipManager betslip;

    @Before
    public void setUp() {
        betslip = new FakeBetslipManager();
        HiltTestActivity.bind(BetslipManager.class, betslip);
        activity = Robolectric.buildActivity(HiltTestActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        HiltTestActivity.reset();
    }

    /** A scorer market whose sub-games are "first goal" (odds 4.50) and "anytime" (odds 2.00). */
    private static List<GamePsqf> scorerSubgames() {
        Game game = SportFixtures.game(30101, 101, 9942, "Marcatore", new String[]{"Si"}, new int[]{450});
        SubGame anytime = new SubGame();
        anytime.setSubGameDescription("Segna sempre");
        anytime.setSubGameCodeList(new ArrayList<>(Arrays.asList(2)));
        anytime.setOutcomeList(SportFixtures.game(0, 0, 0, "", new String[]{"Si"}, new int[]{200}).getSubGameList().get(0).getOutcomeList());
        SubGame first = game.getSubGameList().get(0);
        first.setSubGameDescription("Primo marcatore");
        first.setSubGameCodeList(new ArrayList<>(Arrays.asList(1)));
        game.getSubGameList().add(anytime);
        return new ArrayList<>(PsqfUtil.createGamesPsqf(game));
    }

    @Test
    public void pickedSubgameReachesTheCaller() {
        List<GamePsqf> subgames = scorerSubgames();
        // the anytime outcome is already in the betslip
        betslip.addSchedinaItem(new SchedinaItem(subgames.get(1), subgames.get(1).getOutcomeList().get(0)));
        Bundle[] result = new Bundle[1];
        activity.getSupportFragmentManager().setFragmentResultListener("subgameSelectedFromBottom", activity,
                (key, bundle) -> result[0] = bundle);

        SubgameSelectionDialogFragment sheet = SubgameSelectionDialogFragment.Companion
                .newInstance(subgames, "Dybala", "Marcatore", subgames.get(0).getSubGameCode());
        sheet.show(activity.getSupportFragmentManager(), SubgameSelectionDialogFragment.TAG);
        ShadowLooper.idleMainLooper();

        View root = sheet.requireView();
        assertEquals("Dybala - Marcatore", ((TextView) root.findViewById(R.id.subgame_selection_title)).getText().toString());
        RecyclerView list = root.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        View firstRow = list.findViewHolderForAdapterPosition(0).itemView;
        View anytimeRow = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Primo marcatore", ((TextView) firstRow.findViewById(R.id.description)).getText().toString());
        assertFalse(firstRow.findViewById(R.id.parent).isSelected());
        assertTrue(anytimeRow.findViewById(R.id.parent).isSelected());

        anytimeRow.findViewById(R.id.parent).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(subgames.get(1).getSubGameCode(), result[0].getInt("subgameCode"));
        assertFalse(sheet.isAdded());
    }
}
