/*
 * Drives OutcomeContainerView, a game's outcome buttons, inside a Hilt host activity wired to a
 * local BackendServer and a FakeBetslipManager. setUp starts the server, marks the network online,
 * and binds the betslip and a real OutcomesRepository built over the server's URL. It then builds
 * the activity and registers a receiver that records every "remote.bet.selected.action" broadcast;
 * tearDown stops the server and resets the bindings. Tests show a fixture game through
 * showOutcomes, tap buttons and check the betslip, the broadcast count, the odds text and the
 * "more" dialog, polling with waitFor while network work finishes.
 */
package com.mibetia.android.sport.outcomes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melletor.nef.number.NumberConverter;
import com.mibetia.android.sport.core.di.interfaces.BetslipManager;
import com.mibetia.android.sport.core.di.interfaces.NetworkManager;
import com.mibetia.android.sport.core.di.interfaces.SessionManager;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.core.testing.FakeBetslipManager;
import com.mibetia.android.sport.core.testing.HiltTestActivity;
import com.mibetia.android.sport.core.testing.SportFixtures;
import com.mibetia.android.sport.core.testing.TestSession;
import com.mibetia.android.sport.outcomes.data.remote.apiservice.RemoteServices;
import com.mibetia.android.sport.outcomes.data.remote.config.NetworkAppConfig;
import com.mibetia.android.sport.outcomes.data.repo.OutcomesRepository;
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView;
import com.mibetia.android.sport.outcomes.presentation.view.multiesito.MultiesitoDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OutcomeButtonsTest {

    private BackendServer server;
    private ActivityController<HiltTestActivity> controller;
    private HiltTestActivity activity;
    private FakeBetslipManager betslip;
    /**
     * Filled by the receiver registered in setUp; tests compare its size to count selection
     * broadcasts.
     */
    private final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        // Online is set before the activity exists; the offline test overrides it afterwards.
        setOnline(app, true);
        // the test manifest carries no versionName; the interceptors send it as App_Version
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        SessionManager session = new TestSession();
        // A base URL ending in a slash loses it, since the regex strips one trailing "/".
        NetworkManager network = () -> server.baseUrl().replaceAll("/$", "");
        betslip = new FakeBetslipManager();
        HiltTestActivity.bind(BetslipManager.class, betslip);
        HiltTestActivity.bind(OutcomesRepository.class,
                new OutcomesRepository(new RemoteServices(app, new NetworkAppConfig(app, session, network))));
        controller = Robolectric.buildActivity(HiltTestActivity.class).setup();
        activity = controller.get();
        activity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("remote.bet.selected.action"));
    }

    @After
    public void tearDown() {
        server.stop();
        HiltTestActivity.reset();
    }

    /**
     * With online false, the active network gets a capabilities object without INTERNET or
     * VALIDATED, so any check on those capabilities sees no usable connection; online adds both.
     */
    static void setOnline(Application app, boolean online) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Polls the condition until it holds or 10 seconds pass, then fails with "timed out". Each
     * round idles the main looper so posted results are handled, then sleeps 20 ms so other
     * threads can progress; a condition already true returns at once without idling.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt during the sleep ends the wait as a test failure instead of
                // continuing.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Binds the game and waits for the first button, outcome_0, to exist before returning, then
     * idles the looper once more so anything posted meanwhile has run.
     */
    private OutcomeContainerView showOutcomes(GamePsqf game, int maxVisible) {
        OutcomeContainerView view = new OutcomeContainerView(activity);
        activity.setContentView(view);
        view.setup(OutcomeContainerView.LayoutType.THREE_COLUMN, maxVisible, false, false);
        view.bind(game, false, false);
        waitFor(() -> view.findViewById(R.id.outcome_0) != null);
        ShadowLooper.idleMainLooper();
        return view;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void outcomeTapSelectsThenDeselectsAndTellsTheApp() {
        GamePsqf game = SportFixtures.romaLazio1x2();
        OutcomeContainerView view = showOutcomes(game, 3);

        View draw = view.findViewById(R.id.outcome_1);
        assertEquals("X", text(draw, R.id.outcomeDescription));
        // The expected odds text comes from the same NumberConverter formatting of 330, not from a
        // fixed string.
        assertEquals(new NumberConverter().formatAsDecimal(330), text(draw, R.id.odds));
        // With three visible slots the "more" view stays gone for this fixture; the tests that
        // open it pass 2.
        assertEquals(View.GONE, view.findViewById(R.id.multiesitoView).getVisibility());

        // The first tap adds the selection to the betslip and sends one broadcast; the second
        // removes it, leaving the betslip empty, and sends another, so each tap broadcasts once.
        draw.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(betslip.containsEsito(30101, 101, 3, 2, game.getSubGameCode()));
        assertEquals(1, broadcasts.size());

        draw.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, betslip.getBetsNumber());
        assertEquals(2, broadcasts.size());
    }

    @Test
    public void lockedOutcomeShowsNoOdds() {
        GamePsqf game = SportFixtures.romaLazio1x2();
        // Odds of 100 are set on the third outcome before binding; the test expects that button's
        // odds text to be empty.
        game.getOutcomeList().get(2).setOutcomeOdds(100);
        OutcomeContainerView view = showOutcomes(game, 3);
        assertEquals("", text(view.findViewById(R.id.outcome_2), R.id.odds));
    }

    @Test
    public void moreWhileOfflineShowsTheConnectionError() {
        // Runs after setUp's online call, so the view and the dialog see the network as down.
        setOnline(RuntimeEnvironment.getApplication(), false);
        OutcomeContainerView view = showOutcomes(SportFixtures.romaLazio1x2(), 2);
        view.findViewById(R.id.multiesitoView).performClick();
        ShadowLooper.idleMainLooper();
        // The error dialog appears asynchronously, so the wait needs both a latest dialog and its
        // message view before reading.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.notificationDialogMessage) != null);
        String message = text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                R.id.notificationDialogMessage);
        assertEquals(activity.getString(R.string.internet_connection_error), message);
        // findDialog must find the MultiesitoDialog here or this line throws; its outcome list
        // must not be visible while the error shows.
        assertFalse(findDialog().requireView().findViewById(R.id.outcomeListView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void moreDialogRecreatedWithoutItsGameCloses() {
        showOutcomes(SportFixtures.romaLazio1x2(), 2).findViewById(R.id.multiesitoView).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(findDialog());
        // Recreation restores the activity's fragments, and the dialog must then be gone because
        // it comes back without its game.
        activity = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        assertNull(findDialog());
    }

    /**
     * Returns the first MultiesitoDialog among the activity's fragments, or null when none is
     * attached.
     */
    private MultiesitoDialog findDialog() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MultiesitoDialog) {
                return (MultiesitoDialog) f;
            }
        }
        return null;
    }
}
