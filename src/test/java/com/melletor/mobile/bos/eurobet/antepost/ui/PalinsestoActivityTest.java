/*
 * Each test opens MainScreen, presets sport, league and sometimes an event through
 * PalinsestoManager, switches to the programme tab, and waits on TestBackend for the screens the
 * answers build. Views are found by depth-first walks of the decor view: find matches an id,
 * optionally within the event row whose description holds a text; rowsWithColumns counts game rows
 * by view type; shows looks for text. The promo dialog comes from ShadowDialog, and the market
 * menu test drives an ExpandableListView directly. The today test lays out its list by hand and
 * taps a market tab again until a rebind no longer undoes the tap.
 */
package com.melletor.mobile.bos.eurobet.antepost.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mgp.bpt.dto.program.Group;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.antepost.PalinsestoManager;
import com.melletor.mobile.bos.eurobet.live.ui.MainScreen;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.RealTabHost;
import com.melletor.mobile.bos.eurobet.util.TabActivities;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.melletor.mobile.bos.eurobet.util.widget.PlayerDetailBottomSheet;
import com.mibetia.android.sport.core.prematch.holder.NewAntepostGameHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Programme tab: a league's event rows offer the promo of their event (promo light, opt-in as a logged-in
 * player); a player picked in the search opens the event with the player's games in a bottom sheet; a market
 * chosen in the market menu redraws a league page with its odds columns; today's football opens on the programme,
 * also when it was visited before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class PalinsestoActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    // Depth-first, returns the first view with the id. When rowText is given, the event row
    // holding the view must also contain it. rowOf lowercases the row text, so rowText has to be
    // lowercase to ever match.
    private static View find(View root, int id, String rowText) {
        if (root.getId() == id && (rowText == null || rowOf(root).contains(rowText))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id, rowText);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the event row (the recycler's child) holding the view. */
    private static String rowOf(View v) {
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The loop has climbed to the RecyclerView's direct child, or to the root when there is no
        // list. Views outside any event row give "".
        TextView description = v.findViewById(R.id.eventItemDescription);
        return description == null ? "" : description.getText().toString().toLowerCase();
    }

    @Test
    public void aLeagueRowOpensItsEventPromoAndTheLoggedInPlayerOptsIn() {
        MainActivity main = MainScreen.open();
        // Credentials are set and the login is sent before the programme opens, so the opt-in
        // happens for a logged-in player.
        AuthenticationManager.getInstance().setCredentials("testuser", "Password1!");
        DelegateFactory.getDelegate().login(null);
        PalinsestoManager.getInstance().prepareForOutsideCall(new PalinsestoManager.SportSelected(1, "Calcio"),
                new PalinsestoManager.LeagueSelected(21, "Serie A", "Italia"), null);
        main.switchToPalinsestoActivity();
        PalinsestoActivity programme = MainScreen.currentTab(main);

        View decor = programme.getWindow().getDecorView();
        // Takes the promo light from the first row whose description contains "roma".
        TestBackend.waitFor(() -> find(decor, R.id.promo_light, "roma") != null, 15000);
        find(decor, R.id.promo_light, "roma").performClick();

        // The click shows the promo as a dialog, which is taken as the latest shown.
        Dialog promo = ShadowDialog.getLatestDialog();
        View apply = promo.findViewById(R.id.promolightApplyDialogButton);
        // The apply button is awaited until it shows, and the title is checked only after that.
        TestBackend.waitFor(() -> apply.isShown(), 10000);
        assertEquals("Bonus Serie A", ((TextView) promo.findViewById(R.id.notificationDialogTile)).getText().toString());
        apply.performClick();

        // After apply, both the button and the loading view must be hidden. The promo BosUtil
        // finds for a list holding 1 must then report an opt-in.
        TestBackend.waitFor(() -> !apply.isShown() && !promo.findViewById(R.id.promoLightLoading).isShown(), 10000);
        assertTrue(BosUtil.promoIdFromVisible(List.of(1)).isOptin());
    }

    /** Game rows of the shown league page with the given number of odds columns. */
    private static int rowsWithColumns(View root, int columns) {
        // Sums over the whole tree. A shown RecyclerView counts its own holder rows, and then its
        // children are searched like any other view.
        int n = 0;
        if (root instanceof RecyclerView && root.isShown()) {
            RecyclerView rows = (RecyclerView) root;
            for (int i = 0; i < rows.getChildCount(); i++) {
                RecyclerView.ViewHolder row = rows.getChildViewHolder(rows.getChildAt(i));
                // Two columns map to view type 2 and any other count maps to 3. For example,
                // rowsWithColumns(root, 4) counts the same rows as rowsWithColumns(root, 3).
                if (row instanceof NewAntepostGameHolder && row.getItemViewType() == (columns == 2 ? 2 : 3)) n++;
            }
        }
        // Children of a RecyclerView are searched too, so nested lists add their rows.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            n += rowsWithColumns(((ViewGroup) root).getChildAt(i), columns);
        }
        return n;
    }

    @Test
    public void aMarketChosenInTheMenuChangesTheOddsColumnsOfTheLeaguePage() {
        MainActivity main = MainScreen.open();
        PalinsestoManager.getInstance().prepareForOutsideCall(new PalinsestoManager.SportSelected(1, "Calcio"),
                new PalinsestoManager.LeagueSelected(21, "Serie A", "Italia"), null);
        main.switchToPalinsestoActivity();
        PalinsestoActivity programme = MainScreen.currentTab(main);
        View decor = programme.getWindow().getDecorView();
        // Three-column rows are awaited before the menu opens, so the later check sees a real
        // change.
        TestBackend.waitFor(() -> rowsWithColumns(decor, 3) > 0, 15000); // 1X2 of the main markets

        // The click puts the market menu into the main activity's antepost container, whose first
        // child is read as the expandable list.
        programme.findViewById(R.id.showEsiti).performClick();
        ExpandableListView menu = (ExpandableListView) main.getAntepostCategoryContainer().getChildAt(0);
        ExpandableListAdapter markets = menu.getExpandableListAdapter();
        // Every group and child is scanned, and every child named "Under/Over" is clicked, not
        // only the first. Its group is expanded first, because the flat list position is valid
        // only for visible children.
        for (int c = 0; c < markets.getGroupCount(); c++) {
            for (int g = 0; g < markets.getChildrenCount(c); g++) {
                if (!"Under/Over".equals(((Group) markets.getChild(c, g)).getName())) continue;
                menu.expandGroup(c);
                menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(c, g)), markets.getChildId(c, g));
            }
        }

        // After the redraw there must be two-column rows and no three-column rows.
        TestBackend.waitFor(() -> rowsWithColumns(decor, 2) > 0 && rowsWithColumns(decor, 3) == 0, 15000);
        assertEquals("GOL", ((TextView) programme.findViewById(R.id.tv_speciali_partite)).getText().toString());
    }

    private static boolean shows(View root, String text) {
        // Each view's text is lowercased before matching, so text has to be lowercase.
        return MainScreen.find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().toLowerCase().contains(text)) != null;
    }

    @Test
    public void todaysFootballOpensOnTheProgrammeWithTodaysMatches() {
        MainActivity main = MainScreen.open();
        com.mibetia.featuretest.TestSupportKt.online(); // the section's module checks for a validated network
        main.switchToPalinsestoActivity(); // a first visit, then back home: the programme tab stays started
        PalinsestoActivity programme = MainScreen.currentTab(main);
        long later = System.currentTimeMillis() + 1100; // a player is slower than the tab's 1 s guard between resumes
        TestBackend.waitFor(() -> System.currentTimeMillis() > later, 5000);
        // Tab 0 is taken as the home tab. Leaving the programme there keeps its activity, which is
        // reused on the second switch.
        main.getTabHost().setCurrentTab(0);
        PalinsestoManager.getInstance().enableSportToday(1); // what the home's today shortcut and link do
        main.switchToPalinsestoActivity();

        // Waits for the today fragment under its tag, then takes its view.
        TestBackend.waitFor(() -> programme.getSupportFragmentManager().findFragmentByTag("Calcio-Oggi-Frag") != null, 15000);
        View today = programme.getSupportFragmentManager().findFragmentByTag("Calcio-Oggi-Frag").requireView();
        int list = com.mibetia.android.sport.calcioggi.R.id.eventsList;
        // Waits until the list exists, has an adapter, and the adapter holds items.
        TestBackend.waitFor(() -> today.findViewById(list) != null && ((RecyclerView) today.findViewById(list)).getAdapter() != null
                && ((RecyclerView) today.findViewById(list)).getAdapter().getItemCount() > 0, 15000);
        RecyclerView events = today.findViewById(list);
        // measure(0, 0) passes unspecified specs. The fixed 1080 by 4000 layout then lets the list
        // lay out its rows before the text checks.
        events.measure(0, 0);
        events.layout(0, 0, 1080, 4000);
        assertTrue(shows(events, "roma - lazio"));
        assertFalse(shows(events, "milan - inter")); // tomorrow's
        // the raised sport bar leaves the page's market tabs uncovered: a tap on the second selects it, and the
        // first then reads in the theme's dark colour, not white on the white page
        RecyclerView markets = today.findViewById(com.mibetia.android.sport.calcioggi.R.id.marketsList);
        // At least two tabs must be laid out, and no layout pending, before the second tab is
        // tapped.
        TestBackend.waitFor(() -> markets.getChildCount() > 1 && !markets.isLayoutRequested(), 15000);
        int name = com.mibetia.android.sport.calcioggi.R.id.marketName;
        TestBackend.waitFor(() -> { // tapped again if a late answer of the page rebinds the tabs before the tap shows
            // Stops once the tapped tab's name is white; until then, every pass taps it again.
            if (((TextView) markets.getChildAt(1).findViewById(name)).getCurrentTextColor() == Color.WHITE) return true;
            MainScreen.tap(programme.getWindow().getDecorView(), markets.getChildAt(1));
            return false;
        }, 5000);
        // The first tab's name must then be in some colour other than white.
        assertNotEquals(Color.WHITE, ((TextView) markets.getChildAt(0).findViewById(name)).getCurrentTextColor());
    }

    @Test
    public void aPlayerPickedInTheSearchShowsThePlayersGames() {
        MainActivity main = MainScreen.open();
        // what the search does for a player of a prematch event
        PalinsestoManager.getInstance().prepareForOutsideCall(new PalinsestoManager.SportSelected(1, "Calcio"),
                new PalinsestoManager.LeagueSelected(21, "Serie A", "Italia"), new PalinsestoManager.EventSelected(30101, 101));
        // The player's name and category 1 are set before the switch, as the search would set
        // them.
        PalinsestoManager.getInstance().playerSelected("Dybala P.");
        PalinsestoManager.getInstance().setCategorySelectedId(1);
        main.switchToPalinsestoActivity();
        PalinsestoActivity programme = MainScreen.currentTab(main);

        // Waits until the sheet is added under the "bottomsheet" tag.
        TestBackend.waitFor(() -> programme.getSupportFragmentManager().findFragmentByTag("bottomsheet") != null, 15000);
        PlayerDetailBottomSheet sheet = (PlayerDetailBottomSheet) programme.getSupportFragmentManager().findFragmentByTag("bottomsheet");
        TestBackend.waitFor(() -> sheet.getView() != null, 5000);
        assertEquals("Dybala P.", ((TextView) sheet.getView().findViewById(R.id.player_name)).getText().toString());
        RecyclerView games = sheet.getView().findViewById(R.id.list);
        // The test ends once the sheet lists at least one game.
        TestBackend.waitFor(() -> games.getChildCount() > 0, 5000);
    }
}
