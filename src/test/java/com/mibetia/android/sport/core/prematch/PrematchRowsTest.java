/*
 * Checks how the pre-match base adapter turns game groups into rows and how the first row renders.
 * A minimal adapter subclass and a map-backed DropdownSubgameSelected stand in for a screen. setUp
 * binds a fake betslip into the test activity before building it, and tearDown clears that static
 * binding. The test feeds three groups through createAndAddGameGroups with shared output lists,
 * container and counter, and asserts which become rows and which are held back. It then puts the
 * rows into a measured, laid-out RecyclerView to read the first row holder's views.
 */
package com.mibetia.android.sport.core.prematch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.GameGroup;
import com.melletor.mgp.bpt.dto.SubGame;
import com.mibetia.android.sport.core.R;
import com.mibetia.android.sport.core.di.interfaces.BetslipManager;
import com.mibetia.android.sport.core.prematch.adapter.BaseAntepostGameAdapter;
import com.mibetia.android.sport.core.prematch.holder.GameGroupRowHolder;
import com.mibetia.android.sport.core.prematch.model.GameGroupContainer;
import com.mibetia.android.sport.core.prematch.model.GameGroupModel;
import com.mibetia.android.sport.core.prematch.model.LayoutModel;
import com.mibetia.android.sport.core.prematch.util.DropdownSubgameSelected;
import com.mibetia.android.sport.core.prematch.util.ShowQuickBet;
import com.mibetia.android.sport.core.testing.FakeBetslipManager;
import com.mibetia.android.sport.core.testing.HiltTestActivity;
import com.mibetia.android.sport.core.testing.SportFixtures;

import org.apache.commons.lang.mutable.MutableInt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PrematchRowsTest {

    /** The app's programme adapters extend the base the same way. */
    static class RowsAdapter extends BaseAntepostGameAdapter {
        /**
         * The dropdown-click callback is a no-op lambda: the test reads the initial pick through
         * the selections object, not through clicks.
         */
        RowsAdapter(HiltTestActivity activity, DropdownSubgameSelected selections) {
            super(activity.getLayoutInflater(), (choices, title, selected, position) -> { }, selections);
        }

        /**
         * Replaces the adapter's items wholesale and notifies, so the next layout pass binds the
         * new rows.
         */
        void show(List<LayoutModel> rows) {
            itemList.clear();
            itemList.addAll(rows);
            notifyDataSetChanged();
        }

        @Override
        protected ShowQuickBet getShowQuickBetListener() {
            return null;
        }
    }

    /** Remembers the sub-game picked for each market, as the app's screens do. */
    static class Selections implements DropdownSubgameSelected {
        /**
         * Keys are "game/subGame/outcome"; the slashes keep 1/23/4 and 12/3/4 apart.
         */
        final Map<String, Boolean> picked = new HashMap<>();

        @Override
        public boolean getSubgameSelected(int gameCode, int subGameCode, int outcomeCode) {
            // Boolean.TRUE.equals turns both a missing key and a stored false into false.
            return Boolean.TRUE.equals(picked.get(gameCode + "/" + subGameCode + "/" + outcomeCode));
        }

        @Override
        public void putSubgameSelection(int gameCode, int subGameCode, int outcomeCode, Boolean selection) {
            picked.put(gameCode + "/" + subGameCode + "/" + outcomeCode, selection);
        }
    }

    private HiltTestActivity activity;

    @Before
    public void setUp() {
        // Must be bound before anything hosted in the activity injects a BetslipManager field;
        // HiltTestActivity throws when a binding is missing.
        HiltTestActivity.bind(BetslipManager.class, new FakeBetslipManager());
        activity = Robolectric.buildActivity(HiltTestActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The bindings map is static, so clearing it keeps this binding out of the next test.
        HiltTestActivity.reset();
    }

    private static GameGroup group(String description, Game... games) {
        GameGroup group = new GameGroup();
        group.setDescription(description);
        // A mutable copy, since Arrays.asList returns a fixed-size list.
        group.setGameList(new ArrayList<>(Arrays.asList(games)));
        return group;
    }

    /** A scorer market with one sub-game per player, each described: shown as a dropdown. */
    private static Game scorer() {
        // The fixture gives the first sub-game one outcome, with code 1 and odds 450; it becomes
        // Dybala with sub-game code list [1].
        Game game = SportFixtures.game(30101, 101, 9942, "Marcatore", new String[]{"Si"}, new int[]{450});
        SubGame first = game.getSubGameList().get(0);
        first.setSubGameDescription("Dybala");
        first.setSubGameCodeList(new ArrayList<>(Arrays.asList(1)));
        // Keeps only the sub-game of a throwaway fixture game, so Immobile gets its own outcome
        // list, again with code 1, and odds 300.
        SubGame second = SportFixtures.game(0, 0, 0, "", new String[]{"Si"}, new int[]{300}).getSubGameList().get(0);
        second.setSubGameDescription("Immobile");
        second.setSubGameCodeList(new ArrayList<>(Arrays.asList(2)));
        // Adding to the fixture's ArrayList leaves the scorer game with two described sub-games.
        game.getSubGameList().add(second);
        return game;
    }

    @Test
    public void gameListBecomesGroupRowsWithTheThirdGroupHeldBack() {
        Event event = SportFixtures.romaLazio1x2().getEvent();
        Game oneXTwo = SportFixtures.game(30101, 101, 3, "1X2", new String[]{"1", "X", "2"}, new int[]{210, 330, 340});
        Selections selections = new Selections();
        RowsAdapter adapter = new RowsAdapter(activity, selections);

        List<LayoutModel> rows = new ArrayList<>();
        List<GameGroupModel> hidden = new ArrayList<>();
        GameGroupContainer container = new GameGroupContainer(0, 101);
        MutableInt counter = new MutableInt(0);
        // The three calls share hidden, rows, container and counter, so the third call sees the
        // groups already placed and sends its group to hidden.
        adapter.createAndAddGameGroups(group("Esito", oneXTwo, scorer()), event, hidden, rows, container, counter);
        adapter.createAndAddGameGroups(group("Gol", SportFixtures.game(30101, 101, 18, "GG/NG", new String[]{"GG", "NG"}, new int[]{170, 200})), event, hidden, rows, container, counter);
        adapter.createAndAddGameGroups(group("Handicap", SportFixtures.game(30101, 101, 2, "1X2 H", new String[]{"1", "X", "2"}, new int[]{300, 320, 200})), event, hidden, rows, container, counter);

        // the first two groups are rows; later ones wait for "show more" at position 2
        assertEquals(2, rows.size());
        assertEquals(1, hidden.size());
        assertEquals("Handicap", hidden.get(0).getGameGroupDescription());
        assertEquals(2, container.getGameGroupAddStartPos());
        GameGroupModel esito = (GameGroupModel) rows.get(0);
        // The 1X2 game with its three outcomes is the one three-column game; the scorer market,
        // one game with two sub-games, is a single dropdown entry holding both players.
        assertEquals(1, esito.getThreeLayoutGames().size());
        assertEquals(1, esito.getTwoDropdownLayoutGames().size());
        assertEquals(2, esito.getTwoDropdownLayoutGames().get(0).size());
        // The id joins 101 and the group's description with an underscore.
        assertEquals("101_Esito", esito.getId());
        // the first player is the initial pick of the dropdown
        int dybala = esito.getTwoDropdownLayoutGames().get(0).get(0).getSubGameCode();
        // Uses game 9942, the first player's sub-game and outcome 1: the adapter stored this pick
        // through putSubgameSelection while building the group, the only path that writes the map.
        assertTrue(selections.getSubgameSelected(9942, dybala, 1));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.show(rows);
        // RecyclerView creates view holders only during layout, so an exact measure and layout
        // must come before findViewHolderForAdapterPosition can return the row; 4000 pixels of
        // height leave room for it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Runs any tasks the adapter or its views posted to the main looper before the holder is
        // read.
        ShadowLooper.idleMainLooper();

        GameGroupRowHolder row = (GameGroupRowHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Esito", row.gameGroupDescription.getText().toString());
        // one classic market: the first multi-column slot shows it, the rest of its row is locked
        // and the other rows are hidden; one dropdown market: its selector names the picked player
        assertEquals(View.VISIBLE, ((ViewGroup) row.multiColumnContainerViews.get(0).getParent()).getVisibility());
        assertEquals(View.GONE, ((ViewGroup) row.multiColumnContainerViews.get(3).getParent()).getVisibility());
        TextView selector = row.getSubGameSelectors().get(0);
        assertEquals("Dybala", selector.getText().toString());
        assertEquals(View.GONE, ((ViewGroup) row.getSubGameSelectors().get(1).getParent()).getVisibility());
        // The third selector is hidden one level higher, at its grandparent, unlike the second.
        assertEquals(View.GONE, ((ViewGroup) row.getSubGameSelectors().get(2).getParent().getParent()).getVisibility());
    }
}
