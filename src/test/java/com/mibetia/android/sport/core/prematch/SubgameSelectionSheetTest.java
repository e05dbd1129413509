package com.mibetia.android.sport.core.prematch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.GameContainer;
import com.melletor.mgp.bpt.dto.GameGroup;
import com.melletor.mgp.bpt.dto.SubGame;
import com.mibetia.android.sport.core.R;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.di.interfaces.BetslipManager;
import com.mibetia.android.sport.core.prematch.holder.GameGroupRowHolder;
import com.mibetia.android.sport.core.prematch.ui.SubgameSelectionDialogFragment;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.core.psqf.PsqfUtil;
import com.mibetia.android.sport.core.testing.FakeBetslipManager;
import com.mibetia.android.sport.core.testing.HiltTestActivity;
import com.mibetia.android.sport.core.testing.SportFixtures;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.melletor.mobile.bos.eurobet.util.widget.PlayerDetailBottomSheet;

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
    private static Game scorer() {
        Game game = SportFixtures.game(30101, 101, 9942, "Marcatore", new String[]{"Si"}, new int[]{450});
        SubGame anytime = new SubGame();
        anytime.setSubGameDescription("Segna sempre");
        anytime.setSubGameCodeList(new ArrayList<>(Arrays.asList(2)));
        anytime.setOutcomeList(SportFixtures.game(0, 0, 0, "", new String[]{"Si"}, new int[]{200}).getSubGameList().get(0).getOutcomeList());
        SubGame first = game.getSubGameList().get(0);
        first.setSubGameDescription("Primo marcatore");
        first.setSubGameCodeList(new ArrayList<>(Arrays.asList(1)));
        first.getOutcomeList().get(0).setAltOutcomeDescription("Marcatore");
        game.getSubGameList().add(anytime);
        return game;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** The sub-game selector of the player's scorer market in the sheet's rows. */
    private static TextView selector(RecyclerView rows) {
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            RecyclerView.ViewHolder row = rows.getChildViewHolder(rows.getChildAt(i));
            if (row instanceof GameGroupRowHolder) return ((GameGroupRowHolder) row).getSubGameSelectors().get(0);
        }
        return null;
    }

    @Test
    public void aScorerPickedInThePlayerSheetShowsOnItsRow() {
        Game scorer = scorer();
        List<GamePsqf> subgames = PsqfUtil.createGamesPsqf(scorer);
        // the anytime outcome is already in the betslip
        betslip.addSchedinaItem(new SchedinaItem(subgames.get(1), subgames.get(1).getOutcomeList().get(0)));
        GameGroup player = new GameGroup();
        player.setDescription("Dybala");
        player.setGameList(new ArrayList<>(Arrays.asList(scorer)));
        GameContainer scorers = new GameContainer();
        scorers.setDescription("Marcatori");
        scorers.setGameList(new ArrayList<>(Arrays.asList(player)));
        PlayerDetailBottomSheet sheet = PlayerDetailBottomSheet.Companion.createInstance("Dybala", new ArrayList<>(Arrays.asList(scorers)), scorer.getEvent());
        sheet.show(activity.getSupportFragmentManager(), PlayerDetailBottomSheet.TAG);
        ShadowLooper.idleMainLooper();
        RecyclerView rows = sheet.requireView().findViewById(R.id.list);
        TestBackend.waitFor(() -> selector(rows) != null, 5000);
        assertEquals("Primo marcatore", selector(rows).getText().toString());

        selector(rows).performClick();
        ShadowLooper.idleMainLooper();
        SubgameSelectionDialogFragment picker = (SubgameSelectionDialogFragment) sheet.getChildFragmentManager().getFragments().get(0);
        View root = picker.requireView();
        assertEquals("Dybala - Marcatore", ((TextView) root.findViewById(R.id.subgame_selection_title)).getText().toString());
        RecyclerView list = root.findViewById(R.id.list);
        layOut(list);
        View firstRow = list.findViewHolderForAdapterPosition(0).itemView;
        View anytimeRow = list.findViewHolderForAdapterPosition(1).itemView;
        assertFalse(firstRow.findViewById(R.id.parent).isSelected());
        assertTrue(anytimeRow.findViewById(R.id.parent).isSelected());

        anytimeRow.findViewById(R.id.parent).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(picker.isAdded());
        assertEquals("Segna sempre", selector(rows).getText().toString());
    }
}
