/*
 * Wraps a list of Event objects in the shared Response reply type, adding only that list.
 */
package com.melletor.mgp.bpt.dto.program.internal;

import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.util.Response;
import java.util.ArrayList;

/**
 * Events of the program for the CMS.
 */
public class EventListResponse extends Response {

    private static final long serialVersionUID = 361053244580835286L;
    private ArrayList<Event> eventList;

    public ArrayList<Event> getEventList() {
        return eventList;
    }

    public void setEventList(ArrayList<Event> eventList) {
        this.eventList = eventList;
    }

    @Override
    public String toString() {
        // The list prints through ArrayList.toString, then the base Response's toString is
        // appended.
        return "EventListResponse{" +
                "eventList=" + eventList +
                "}" + super.toString();
    }
}
