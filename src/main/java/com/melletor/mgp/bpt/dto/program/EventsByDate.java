/*
 * Groups home-page events under one date. Ordering, equality and hashing use dateEvent alone, so
 * two groups with the same date are equal whatever events they hold, and a sorted collection
 * orders groups by date. getGameList flattens the games of every event into one fresh list.
 */
package com.melletor.mgp.bpt.dto.program;

import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.home.adapter.EventForHome;
import com.melletor.mgp.util.JsonTimeZoneDateSerializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Eventi raggruppati per data.
 *
 */
public class EventsByDate implements Comparable, Serializable {

    private static final long serialVersionUID = 418249172499532466L;

    protected Date dateEvent;

    /**
     * Starts as an empty list, so a new instance needs no null check unless setEventList is given
     * null.
     */
    private ArrayList<EventForHome> eventList = new ArrayList<EventForHome>();

    /**
     * Jackson writes the date through JsonTimeZoneDateSerializer instead of its default date
     * format.
     */
    @JsonSerialize(using = JsonTimeZoneDateSerializer.class)
    public Date getDateEvent() {
        return dateEvent;
    }

    public void setDateEvent(Date dateEvent) {
        this.dateEvent = dateEvent;
    }

    public ArrayList<EventForHome> getEventList() {
        return eventList;
    }

    public void setEventList(ArrayList<EventForHome> eventList) {
        this.eventList = eventList;
    }

    public String toString() {
        return "GamesByDate{dateEvent=" + dateEvent +
                ", eventList=" + eventList +
                '}';
    }

    /**
     * Raw Comparable: the argument must be an EventsByDate and both dates must be non-null, or the
     * cast or Date.compareTo throws.
     */
    public int compareTo(Object o) {
        EventsByDate anotherEvent = (EventsByDate) o;
        return this.dateEvent.compareTo(anotherEvent.dateEvent);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EventsByDate)) return false;

        EventsByDate that = (EventsByDate) o;
        return !(dateEvent != null ? !dateEvent.equals(that.dateEvent) : that.dateEvent != null);
    }

    public int hashCode() {

        return dateEvent != null ? dateEvent.hashCode() : 0;
    }

    /**
     * Skips events whose game list is null. For example, events holding 2, null and 3 games give 5
     * games, and a null eventList gives an empty list.
     */
    public Collection<? extends Game> getGameList() {
        List<Game> gameList = new ArrayList<>();
        if (eventList != null) {
            for (EventForHome event : eventList) {
                if (event.getGameList() != null) {
                    gameList.addAll(event.getGameList());
                }
            }
        }

        return gameList;
    }
}
