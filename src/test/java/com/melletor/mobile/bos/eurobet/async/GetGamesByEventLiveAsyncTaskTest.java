package com.melletor.mobile.bos.eurobet.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melletor.mobile.bos.eurobet.live.metric.ResponseGamesAndGroupsByEventLiveWrapper;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.antepost.model.HeaderLiveModel;
import com.mibetia.android.sport.core.prematch.model.LayoutModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.beans.PropertyChangeEvent;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The live event detail's data: the rows of each category and the rapid-bet pages the detail reads. */
@RunWith(RobolectricTestRunner.class)
public class GetGamesByEventLiveAsyncTaskTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private static PropertyChangeEvent load(boolean scheduled, int programCode, int eventCode) {
        AtomicReference<PropertyChangeEvent> answer = new AtomicReference<>();
        GetGamesByEventLiveAsyncTask task = new GetGamesByEventLiveAsyncTask();
        task.setOnSchedule(scheduled);
        task.setPropertyChangeListener(answer::set);
        Util.executeTask(task, programCode, eventCode);
        TestBackend.waitFor(() -> answer.get() != null, 10000);
        return answer.get();
    }

    @Test
    public void liveEventAnswersWithRowsPerCategoryAndRapidPages() {
        PropertyChangeEvent event = load(false, 30101, 103);

        assertEquals("ResponseGamesByEventLIVE", event.getPropertyName());
        ResponseGamesAndGroupsByEventLiveWrapper response = (ResponseGamesAndGroupsByEventLiveWrapper) event.getNewValue();
        assertEquals(1, response.getCode());
        // every category of the answer has its rows: a header per game, then its bets
        assertEquals(response.getCategoryGameMap().keySet(), response.getCategoryGamePsqfMap().keySet());
        List<LayoutModel> rows = response.getCategoryGamePsqfMap().get(response.getCategoryList().get(0).getCategoryId());
        assertTrue(rows.get(0) instanceof HeaderLiveModel);
        assertTrue(rows.size() > 1);
        assertFalse(response.getRapidBetResponse().getRapidBetGames().isEmpty());
    }

    @Test
    public void pollingAnswerGoesUnderTheScheduledNameAndAnUnknownEventHasNoRows() {
        PropertyChangeEvent event = load(true, 30101, 999);

        assertEquals("scheduledResponseGamesByEventLIVE", event.getPropertyName());
        ResponseGamesAndGroupsByEventLiveWrapper response = (ResponseGamesAndGroupsByEventLiveWrapper) event.getNewValue();
        assertTrue(response.getCode() != 1);
        assertNull(response.getCategoryGamePsqfMap());
        // the detail reads the rapid pages without a null check
        assertTrue(response.getRapidBetResponse().getRapidBetGames().isEmpty());
    }
}
