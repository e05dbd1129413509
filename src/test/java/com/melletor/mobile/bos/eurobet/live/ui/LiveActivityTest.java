package com.melletor.mobile.bos.eurobet.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.live.LiveManager;
import com.melletor.mobile.bos.eurobet.live.adapter.RapidBetAdapter;
import com.melletor.mobile.bos.eurobet.live.view.FastbetImportoEditText;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;
import com.melletor.mobile.bos.eurobet.util.FastbetUtil;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.view.FastbetLayout;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialog;
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialogManager;
import com.mobile.gvc.android.streaming.StreamingView;
import com.mibetia.android.sport.outcomes.presentation.view.multiesito.MultiesitoDialog;
import com.wefika.flowlayout.FlowLayout;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import com.melletor.mobile.bos.eurobet.util.RealTabHost;
import com.melletor.mobile.bos.eurobet.util.TabActivities;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Live tab: the live events polled from betting/liveSport, then one event opened in the detail with its
 * categories and its rapid-bet pages, where an outcome goes to the betslip; a streamed event's header
 * switching between tracker and video, and the fast-bet bar playing a tapped outcome at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class LiveActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, for the detail's room
    public void liveEventsAreListedAndAnEventOpensWithItsCategoriesAndRapidBets() {
        SchedinaSupportBean.getInstance().removeAllSchedinaItem();
        MainActivity main = MainScreen.open();
        Fragment detail = MainScreen.openFirstLiveEvent(main);
        // the loading dialogs of the list and of the event are closed once each has loaded
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        LiveActivity activity = (LiveActivity) detail.getActivity();
        EventLiveForHome event = MainScreen.firstLiveEvent(activity);
        assertEquals(event.getEventCode(), LiveManager.getInstance().getEventLiveSelected().getEventCode());

        assertNotNull(detail.getView());
        // the header shows the live score of the event
        String team1 = event.getTeam1Description().toUpperCase();
        TestBackend.waitFor(() -> MainScreen.find(detail.getView(), v -> v.getId() == R.id.liveTeam1CalcioLive && team1.contentEquals(((TextView) v).getText())) != null, 15000);
        RecyclerView categories = detail.getView().findViewById(R.id.rv_tabLayout);
        String rapidLabel = activity.getString(R.string.rapid_fire);
        TestBackend.waitFor(() -> MainScreen.find(categories, v -> v instanceof TextView && rapidLabel.contentEquals(((TextView) v).getText())) != null, 15000);

        // the detail has the live page above the fastbet bar: under the score, the category tabs and a first market
        // row are in sight
        ListView games = detail.getView().findViewById(R.id.gamesListView);
        TestBackend.waitFor(() -> ((HeaderViewListAdapter) games.getAdapter()).getWrappedAdapter().getCount() > 0 && !games.isLayoutRequested(), 15000);
        int[] tabs = new int[2];
        int[] bar = new int[2];
        categories.getLocationInWindow(tabs);
        activity.findViewById(R.id.fastbetLayout).getLocationInWindow(bar);
        assertTrue(tabs[1] + categories.getHeight() <= bar[1]);
        assertTrue(games.getChildCount() > games.getHeaderViewsCount());

        // the rapid-bet tab shows the event's rapid pages
        ((View) MainScreen.find(categories, v -> v instanceof TextView && rapidLabel.contentEquals(((TextView) v).getText())).getParent()).performClick();
        assertEquals(RapidBetAdapter.class, ((HeaderViewListAdapter) games.getAdapter()).getWrappedAdapter().getClass());
        // its tab shows selected, apart from the others, once the tabs are drawn again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView rapidTab = (TextView) MainScreen.find(categories, v -> v instanceof TextView && rapidLabel.contentEquals(((TextView) v).getText()));
        TextView firstTab = (TextView) MainScreen.find(categories, v -> v instanceof TextView && v.isShown());
        assertTrue(((View) rapidTab.getParent()).isSelected());
        assertNotEquals(firstTab.getCurrentTextColor(), rapidTab.getCurrentTextColor());
        games.setSelection(games.getHeaderViewsCount());
        TestBackend.waitFor(() -> MainScreen.find(games, v -> v instanceof FlowLayout && ((ViewGroup) v).getChildCount() > 0) != null, 5000);

        // with an empty betslip a tap on an outcome offers the quick bet, whose "to the betslip" adds it there
        ((ViewGroup) MainScreen.find(games, v -> v instanceof FlowLayout && ((ViewGroup) v).getChildCount() > 0)).getChildAt(0).performClick();
        TestBackend.waitFor(() -> LiveDialogManager.getDialogManager().getDialog() != null && LiveDialogManager.getDialogManager().getDialog().getView() != null, 5000);
        LiveDialog quickBet = LiveDialogManager.getDialogManager().getDialog();
        quickBet.getView().findViewById(R.id.dialog_metti_in_schedina_button).performClick();

        assertEquals(1, SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate());
        assertEquals(Game.GAME_TYPE_RAPID, SchedinaSupportBean.getInstance()
                .getSchedinaItem(event.getProgramCode(), event.getEventCode()).getGame().getGameType());
        // the betslip button now shows over the detail's foot: the list's end scrolls clear of it
        games.setSelection(games.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View betslipButton = main.findViewById(R.id.betFabButton);
        View end = games.getChildAt(games.getChildCount() - 1);
        int[] buttonAt = new int[2];
        int[] endAt = new int[2];
        betslipButton.getLocationInWindow(buttonAt);
        end.getLocationInWindow(endAt);
        assertTrue(betslipButton.isShown() && endAt[1] + end.getHeight() <= buttonAt[1]);
        games.setSelection(games.getHeaderViewsCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // a double tap on the outcome counts once: the first takes it out of the betslip, the second comes too
        // soon after it and offers no quick bet again
        View row = ((ViewGroup) MainScreen.find(games, v -> v instanceof FlowLayout && ((ViewGroup) v).getChildCount() > 0)).getChildAt(0);
        tap(row);
        tap(row);
        assertEquals(0, SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate());
        assertNull(LiveDialogManager.getDialogManager().getDialog());
    }

    /** A finger's tap on the view: down and up, then 100 ms pass. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void aStreamedEventsHeaderSwitchesToItsVideoAndFastBetPlaysATappedOutcomeAtOnce() {
        SchedinaSupportBean.getInstance().removeAllSchedinaItem();
        MainActivity main = MainScreen.open();
        TestBackend.logIn();
        long balanceBefore = balance();
        Fragment detail = MainScreen.openLiveEvent(main, e -> Util.isStreamingAvailable(e.getStreamingProvider()));

        // the header shows the tracker; its video button switches to the stream the provider's address gives
        View streaming = detail.getView().findViewById(R.id.liveDetailStreamingButton);
        ViewFlipper header = detail.getView().findViewById(R.id.live_header_viewflipper);
        TestBackend.waitFor(() -> ((ViewGroup) header.getChildAt(1)).getChildCount() > 0, 15000);
        assertEquals(View.VISIBLE, streaming.getVisibility());
        assertEquals(1, header.getDisplayedChild());
        streaming.performClick();
        assertEquals(0, header.getDisplayedChild());
        StreamingView player = (StreamingView) header.getCurrentView();
        MainScreen.find(player, v -> v.getId() == R.id.play).performClick();
        TestBackend.waitFor(() -> player.getUrl() != null, 15000);
        assertTrue(player.getUrl().endsWith("/live-stream-" + LiveManager.getInstance().getEventLiveSelected().getEventCode() + ".m3u8"));
        detail.getView().findViewById(R.id.liveDetailBetradarButton).performClick();
        assertEquals(1, header.getDisplayedChild());

        // the fast-bet bar's switch turns fast bet on; with no stake yet its dialog leads to the stake field
        FastbetLayout bar = detail.getActivity().findViewById(R.id.fastbetLayout);
        SwitchCompat fastbet = bar.findViewById(R.id.fastbetEnableButton);
        fastbet.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fastbet_ok).performClick();
        FastbetImportoEditText stake = bar.findViewById(R.id.live_detail_fastbet_et);
        assertTrue(stake.isImportoInEditMode());
        stake.setText("5");
        stake.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(500, FastbetUtil.getFastbetAmount());
        // the new stake is sent to betting/tracking; the bar stays blocked until the answer
        assertFalse(fastbet.isEnabled());
        TestBackend.waitFor(fastbet::isEnabled, 15000);

        // a tap on an outcome plays it straight away with the fast-bet stake
        MainScreen.tapFirstOutcome(detail);
        TestBackend.waitFor(() -> detail.getActivity().getSupportFragmentManager().findFragmentByTag("placed_bet_sharing_dialog_tag") != null, 15000);
        assertEquals(balanceBefore - 500, balance());
    }

    @Test
    public void aFastBetStakeBelowTheMinimumIsRaisedToTheMinimumInTheBar() {
        MainActivity main = MainScreen.open();
        main.switchToLiveActivity();
        LiveActivity live = MainScreen.currentTab(main);
        FastbetImportoEditText stake = live.findViewById(R.id.fastbetLayout).findViewById(R.id.live_detail_fastbet_et);
        stake.setText("0.5"); // the minimum is 1 euro
        stake.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(100, FastbetUtil.getFastbetAmount());
        assertEquals("1,00", stake.getText().toString());
    }

    /** Taps the live tab's market tab of that name. */
    private static void market(LiveActivity live, String name) {
        RecyclerView markets = live.findViewById(R.id.live_markets);
        TestBackend.waitFor(() -> MainScreen.find(markets, v -> v instanceof TextView && name.contentEquals(((TextView) v).getText())) != null, 15000);
        ((View) MainScreen.find(markets, v -> v instanceof TextView && name.contentEquals(((TextView) v).getText())).getParent()).performClick();
    }

    @Test
    public void aMarketTabListsTheEventsThatHaveItAndOpensItsManyOutcomesInTheSheet() {
        com.mibetia.featuretest.TestSupportKt.online(); // the sheet's client checks for a validated network
        MainActivity main = MainScreen.open();
        main.switchToLiveActivity();
        LiveActivity live = MainScreen.currentTab(main);
        ListView events = live.findViewById(R.id.lv_live_events);
        ListAdapter listed = ((HeaderViewListAdapter) events.getAdapter()).getWrappedAdapter();

        // Napoli-Juventus has the market, Liverpool-Everton only 1X2
        market(live, "Under/Over 2.5");
        TestBackend.waitFor(() -> listed.getCount() == 1 && MainScreen.find(events, v -> v.getId() == R.id.homeRowModelloScommessa
                && "UNDER/OVER 2.5".contentEquals(((TextView) v).getText())) != null, 15000);
        assertEquals("Napoli", ((EventLiveForHome) listed.getItem(0)).getTeam1Description());

        // the correct score's nine outcomes open in the multi-outcome sheet
        market(live, "Risultato Esatto");
        TestBackend.waitFor(() -> MainScreen.find(events, v -> v.getId() == R.id.multiesitoView && v.isShown()) != null, 15000);
        MainScreen.find(events, v -> v.getId() == R.id.multiesitoView && v.isShown()).performClick();
        TestBackend.waitFor(() -> live.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MultiesitoDialog && f.getView() != null), 5000);
        View sheet = live.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MultiesitoDialog).findFirst().get().requireView();
        assertEquals("Risultato Esatto", ((TextView) sheet.findViewById(R.id.outcomeListTitle)).getText().toString());
        RecyclerView outcomes = sheet.findViewById(R.id.outcomeListView);
        TestBackend.waitFor(() -> outcomes.getAdapter() != null && outcomes.getAdapter().getItemCount() >= 9, 10000);
    }

    private static long balance() {
        return DelegateFactory.getDelegate().getBalance().getBalance().getAmount();
    }
}
