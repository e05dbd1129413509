/*
 * Runs the live event games task once as a scheduled poll for an event the server has no rows for,
 * then checks the property name the answer goes under and its empty parts. The poll helper waits
 * on TestBackend and returns the listener's event.
 */
package com.melletor.mobile.bos.eurobet.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melletor.mobile.bos.eurobet.live.metric.ResponseGamesAndGroupsByEventLiveWrapper;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.melletor.mobile.bos.eurobet.util.Util;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.beans.PropertyChangeEvent;
import java.util.concurrent.atomic.AtomicReference;

/** The live event detail's polling: its answer under the scheduled name, and an unknown event's without rows. */
@RunWith(RobolectricTestRunner.class)
public class GetGamesByEventLiveAsyncTaskTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private static PropertyChangeEvent poll(int programCode, int eventCode) {
        AtomicReference<PropertyChangeEvent> answer = new AtomicReference<>();
        GetGamesByEventLiveAsyncTask task = new GetGamesByEventLiveAsyncTask();
        // Marked as scheduled; the property name asserted below is the scheduled one.
        task.setOnSchedule(true);
        task.setPropertyChangeListener(answer::set);
        Util.executeTask(task, programCode, eventCode);
        TestBackend.waitFor(() -> answer.get() != null, 10000);
        return answer.get();
    }

    @Test
    public void pollingAnswerGoesUnderTheScheduledNameAndAnUnknownEventHasNoRows() {
        // Event code 999 under programme 30101 is one the server has no rows for.
        PropertyChangeEvent event = poll(30101, 999);

        assertEquals("scheduledResponseGamesByEventLIVE", event.getPropertyName());
        ResponseGamesAndGroupsByEventLiveWrapper response = (ResponseGamesAndGroupsByEventLiveWrapper) event.getNewValue();
        // Any code other than 1 passes this check.
        assertTrue(response.getCode() != 1);
        assertNull(response.getCategoryGamePsqfMap());
        // the detail reads the rapid pages without a null check
        assertTrue(response.getRapidBetResponse().getRapidBetGames().isEmpty());
    }
}
