package com.mibetia.android.sport.calcioggi.domain.model;

import com.melletor.mgp.bpt.dto.Event;

/**
 * Row model of an event in the today's-football list: the event, its index within its league
 * (0 for the first) and the league it belongs to.
 */
public class EventModel implements LayoutModel {

    private final Event event;
    private final int position;
    private String leagueDescription;

    public EventModel(Event event, int position) {
        this.event = event;
        this.position = position;
    }

    public Event getEvent() {
        return event;
    }

    public int getPosition() {
        return position;
    }

    public String getLeagueDescription() {
        return leagueDescription;
    }

    public void setLeagueDescription(String leagueDescription) {
        this.leagueDescription = leagueDescription;
    }
}
