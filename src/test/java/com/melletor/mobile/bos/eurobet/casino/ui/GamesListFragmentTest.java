/*
 * Robolectric tests that put GamesListFragment in a bare FragmentActivity and wait until its grid
 * fills from the test backend's casino games. The first test opens a game from a tile and checks
 * the web address passed to RemoteActivity. The second saves the host's state and builds a new
 * activity from that bundle, to check that the restored fragment loads the games again.
 */
package com.melletor.mobile.bos.eurobet.casino.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.web.RemoteActivity;
import com.melletor.mobile.bos.eurobet.util.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Casino games grid (mgp-aem casinoBetting getBaseData) and a game opened from its tile. */
@RunWith(RobolectricTestRunner.class)
public class GamesListFragmentTest {

    @BeforeClass
    public static void backend() {
        // Started once for the class; these tests don't change the account.
        TestBackend.start();
    }

    @Test
    public void casinoGamesAreShownAndATileOpensTheGame() {
        // Any FragmentActivity can host the fragment; it is added to the content view under the
        // "casinogames_frag" tag.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, GamesListFragment.Companion.createInstance(), "casinogames_frag").commitNow();
        // commitNow has already attached the fragment's view, so the grid can be looked up at
        // once.
        RecyclerView grid = activity.findViewById(R.id.casinoGamesList);

        // The adapter and at least one laid-out tile have to be there, since the games arrive
        // asynchronously.
        TestBackend.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 0, 10000);
        // The backend lists three casino games.
        assertEquals(3, grid.getAdapter().getItemCount());
        // Once the games arrive the progress indicator is gone, not just invisible.
        assertEquals(View.GONE, activity.findViewById(R.id.casinoGamesProgress).getVisibility());
        View tile = grid.getChildAt(0);
        assertEquals("Roulette Europea", ((TextView) tile.findViewById(R.id.casinoGameName)).getText().toString());

        tile.performClick();
        // Robolectric records the intent for the game screen without starting it.
        Intent game = shadowOf(activity).getNextStartedActivity();
        // The game opens at the address the tile carries, ending with its casino path.
        assertTrue(game.getStringExtra(RemoteActivity.URL_TAG).endsWith("/page/casino?game=roulette-eu"));
    }

    @Test
    public void theGridRestoredAfterTheAppWasKilledInTheBackgroundLoadsTheGames() {
        ActivityController<FragmentActivity> before = Robolectric.buildActivity(FragmentActivity.class).setup();
        before.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, GamesListFragment.Companion.createInstance(), "casinogames_frag").commitNow();
        Bundle saved = new Bundle();
        // Holds the fragment's saved state, as when the process is killed in the background.
        before.saveInstanceState(saved);

        // a new process: the screen comes back from its saved state, with a new view model
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup(saved).get();
        // No transaction adds the fragment here: it is restored from the bundle by the new
        // activity, and its grid is found by id.
        RecyclerView grid = activity.findViewById(R.id.casinoGamesList);
        TestBackend.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 0, 10000);
        // The restored fragment loads the same three games again.
        assertEquals(3, grid.getAdapter().getItemCount());
    }
}
