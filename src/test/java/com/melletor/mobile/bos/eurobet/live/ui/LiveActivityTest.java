package com.melletor.mobile.bos.eurobet.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.live.LiveManager;
import com.melletor.mobile.bos.eurobet.live.adapter.RapidBetAdapter;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialog;
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialogManager;
import com.wefika.flowlayout.FlowLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import com.melletor.mobile.bos.eurobet.util.RealTabHost;
import com.melletor.mobile.bos.eurobet.util.TabActivities;
import org.robolectric.annotation.Config;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Live tab: the live events polled from betting/liveSport, then one event opened in the detail with its
 * categories and its rapid-bet pages, where an outcome goes to the betslip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class LiveActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void liveEventsAreListedAndAnEventOpensWithItsCategoriesAndRapidBets() {
        SchedinaSupportBean.getInstance().removeAllSchedinaItem();
        MainActivity main = MainScreen.open();
        Fragment detail = MainScreen.openFirstLiveEvent(main);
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

        // the rapid-bet tab shows the event's rapid pages
        ((View) MainScreen.find(categories, v -> v instanceof TextView && rapidLabel.contentEquals(((TextView) v).getText())).getParent()).performClick();
        ListView games = detail.getView().findViewById(R.id.gamesListView);
        assertEquals(RapidBetAdapter.class, ((HeaderViewListAdapter) games.getAdapter()).getWrappedAdapter().getClass());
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
    }
}
