package com.melletor.mobile.bos.eurobet.antepost.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mgp.bpt.dto.program.Group;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseEventsByLeagueAndGroup;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseProgramSection;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.async.GetGamesBySportLeagueAsyncTask;
import com.melletor.mobile.bos.eurobet.async.GetProgramSectionByDateAndSportAsyncTask;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.melletor.mobile.bos.eurobet.util.Util;

import org.junit.BeforeClass;
import org.junit.Test;
import com.melletor.mobile.bos.eurobet.util.RealTabHost;
import com.melletor.mobile.bos.eurobet.util.TabActivities;
import org.robolectric.annotation.Config;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** Programme: a sport's leagues for a day filter, then a league's events by date in a league page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabActivities.class, RealTabHost.class, RealTabHost.RealTabSpec.class})
public class BetFragmentListTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void programmeSectionsAreStampedWithTheirFilterAndALeaguePageListsItsEvents() {
        AtomicReference<Object> sections = new AtomicReference<>();
        GetProgramSectionByDateAndSportAsyncTask sectionTask = new GetProgramSectionByDateAndSportAsyncTask();
        sectionTask.setPropertyChangeListener(e -> sections.set(e.getNewValue()));
        Util.executeTask(sectionTask, 0, 1);
        TestBackend.waitFor(() -> sections.get() != null, 10000);
        ResponseProgramSection program = (ResponseProgramSection) sections.get();
        assertEquals(1, program.getCode());
        assertEquals(0, program.getTemporalFilter());
        assertEquals(1, program.getSportCode());
        assertTrue(!program.getProgramSectionList().isEmpty());

        AtomicReference<Object> league = new AtomicReference<>();
        GetGamesBySportLeagueAsyncTask leagueTask = new GetGamesBySportLeagueAsyncTask();
        leagueTask.setPropertyChangeListener(e -> league.set(e.getNewValue()));
        Util.executeTask(leagueTask, 1, 21);
        TestBackend.waitFor(() -> league.get() != null, 10000);
        ResponseEventsByLeagueAndGroup games = (ResponseEventsByLeagueAndGroup) league.get();
        assertEquals(1, games.getCode());

        // the rows' outcome buttons are Hilt views: the page needs a Hilt screen as host
        com.melletor.mobile.bos.eurobet.main.ui.MainActivity main = com.melletor.mobile.bos.eurobet.live.ui.MainScreen.open();
        main.switchToLiveActivity();
        FragmentActivity activity = com.melletor.mobile.bos.eurobet.live.ui.MainScreen.currentTab(main);
        BetFragmentList page = BetFragmentList.newInstance(BetFragmentList.LEAGUE_MODE);
        Group group = games.getCategoryList().get(0).getGroupList().get(0);
        page.setLeagueBetsData(group, games.getEventsByDateList(), 0, null, e -> { }, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        RecyclerView rows = (RecyclerView) page.getView();
        TestBackend.waitFor(() -> rows.getChildCount() > 1, 5000);
        View eventRow = null;
        for (int i = 0; i < rows.getChildCount() && eventRow == null; i++) {
            if (rows.getChildAt(i).findViewById(R.id.eventItemDescription) != null) eventRow = rows.getChildAt(i);
        }
        String description = ((TextView) eventRow.findViewById(R.id.eventItemDescription)).getText().toString();
        assertTrue(description, description.toLowerCase().contains("roma"));
    }
}
