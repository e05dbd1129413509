package com.melletor.mobile.bos.eurobet.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.melletor.mgp.bpt.dto.search.response.ResponseSearch;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.melletor.mobile.bos.eurobet.util.Util;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 2 and 4 through the app's tasks against the backend stand-in: an event opened from a deep link that the
 * server reports not live goes to the programme section (an unknown one is not opened); search finds events by
 * name (and the server's 3-character minimum comes back as an error).
 */
@RunWith(RobolectricTestRunner.class)
public class SportTasksTest {

    private final List<PropertyChangeEvent> events = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void fresh() {
        TestBackend.reset();
    }

    private Object await(String name) {
        TestBackend.waitFor(() -> events.stream().anyMatch(e -> name.equals(e.getPropertyName())), 10000);
        return events.stream().filter(e -> name.equals(e.getPropertyName())).findFirst().get().getNewValue();
    }

    private EventDetailTask.EventDetailRequest detail(int program, int event) {
        events.clear();
        EventDetailTask.EventDetailRequest request = new EventDetailTask.EventDetailRequest();
        request.setEventProgramCode(program);
        request.setEventCode(event);
        EventDetailTask task = new EventDetailTask();
        task.addListener(events::add);
        Util.executeTask(task, request);
        return (EventDetailTask.EventDetailRequest) await("is_event_live");
    }

    @Test
    public void deepLinkedPrematchEventOpensTheProgramme() {
        EventDetailTask.EventDetailRequest prematch = detail(30101, 101);
        assertEquals(1, prematch.getError());
        assertFalse(prematch.isLive);

        assertEquals("an unknown event is not opened", 2, detail(30101, 999).getError());
    }

    private ResponseSearch search(String term) {
        events.clear();
        SearchAsyncTask task = new SearchAsyncTask();
        task.addPropertyChangeListener(events::add);
        Util.executeTask(task, term);
        return (ResponseSearch) await("responseSearch");
    }

    @Test
    public void searchFindsEventsByName() {
        ResponseSearch found = search("juve");
        assertEquals(1, found.getCode());
        assertEquals(1, found.getEventExtList().size());
        assertEquals(103, found.getEventExtList().get(0).getEventCode());

        assertEquals(0, search("ju").getCode());
    }
}
