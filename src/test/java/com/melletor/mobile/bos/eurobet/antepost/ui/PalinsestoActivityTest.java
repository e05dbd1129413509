package com.melletor.mobile.bos.eurobet.antepost.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Programme tab: a league's event rows offer the promo of their event (promo light, opt-in as a logged-in
 * player); a player picked in the search opens the event with the player's games in a bottom sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class PalinsestoActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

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
        TextView description = v.findViewById(R.id.eventItemDescription);
        return description == null ? "" : description.getText().toString().toLowerCase();
    }

    @Test
    public void aLeagueRowOpensItsEventPromoAndTheLoggedInPlayerOptsIn() {
        MainActivity main = MainScreen.open();
        AuthenticationManager.getInstance().setCredentials("testuser", "Password1!");
        DelegateFactory.getDelegate().login(null);
        PalinsestoManager.getInstance().prepareForOutsideCall(new PalinsestoManager.SportSelected(1, "Calcio"),
                new PalinsestoManager.LeagueSelected(21, "Serie A", "Italia"), null);
        main.switchToPalinsestoActivity();
        PalinsestoActivity programme = MainScreen.currentTab(main);

        View decor = programme.getWindow().getDecorView();
        TestBackend.waitFor(() -> find(decor, R.id.promo_light, "roma") != null, 15000);
        find(decor, R.id.promo_light, "roma").performClick();

        Dialog promo = ShadowDialog.getLatestDialog();
        View apply = promo.findViewById(R.id.promolightApplyDialogButton);
        TestBackend.waitFor(() -> apply.isShown(), 10000);
        assertEquals("Bonus Serie A", ((TextView) promo.findViewById(R.id.notificationDialogTile)).getText().toString());
        apply.performClick();

        TestBackend.waitFor(() -> !apply.isShown() && !promo.findViewById(R.id.promoLightLoading).isShown(), 10000);
        assertTrue(BosUtil.promoIdFromVisible(List.of(1)).isOptin());
    }

    @Test
    public void aPlayerPickedInTheSearchShowsThePlayersGames() {
        MainActivity main = MainScreen.open();
        // what the search does for a player of a prematch event
        PalinsestoManager.getInstance().prepareForOutsideCall(new PalinsestoManager.SportSelected(1, "Calcio"),
                new PalinsestoManager.LeagueSelected(21, "Serie A", "Italia"), new PalinsestoManager.EventSelected(30101, 101));
        PalinsestoManager.getInstance().playerSelected("Dybala P.");
        PalinsestoManager.getInstance().setCategorySelectedId(1);
        main.switchToPalinsestoActivity();
        PalinsestoActivity programme = MainScreen.currentTab(main);

        TestBackend.waitFor(() -> programme.getSupportFragmentManager().findFragmentByTag("bottomsheet") != null, 15000);
        PlayerDetailBottomSheet sheet = (PlayerDetailBottomSheet) programme.getSupportFragmentManager().findFragmentByTag("bottomsheet");
        TestBackend.waitFor(() -> sheet.getView() != null, 5000);
        assertEquals("Dybala P.", ((TextView) sheet.getView().findViewById(R.id.player_name)).getText().toString());
        RecyclerView games = sheet.getView().findViewById(R.id.list);
        TestBackend.waitFor(() -> games.getChildCount() > 0, 5000);
    }
}
