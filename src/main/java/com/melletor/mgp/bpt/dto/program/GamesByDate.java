/*
 * Groups games under one date. As in EventsByDate, ordering, equality and hashing rest on
 * dateEvent alone, so groups with the same date are equal regardless of their games. events() maps
 * each game to its event, and the property name "events" is ignored by Jackson.
 */
package com.melletor.mgp.bpt.dto.program;

import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.util.JsonTimeZoneDateSerializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Giochi raggruppati per data.
 */
@JsonIgnoreProperties(value = {"events"})
public class GamesByDate implements Comparable, Serializable {
    private static final long serialVersionUID = 418249172499532466L;

    protected Date dateEvent;

    // Initialised empty, so a fresh instance can be filled through add calls without calling
    // setGameList.
    private ArrayList<Game> gameList = new ArrayList<Game>();

    @JsonSerialize(using = JsonTimeZoneDateSerializer.class)
    public Date getDateEvent() {
        return dateEvent;
    }

    public void setDateEvent(Date dateEvent) {
        this.dateEvent = dateEvent;
    }

    public ArrayList<Game> getGameList() {
        return gameList;
    }

    public void setGameList(ArrayList<Game> gameList) {
        this.gameList = gameList;
    }

    public String toString() {
        return "GamesByDate{dateEvent=" + dateEvent +
                ", gameList=" + gameList +
                '}';
    }

    // Needs a GamesByDate argument and non-null dates on both sides, or the cast or Date.compareTo
    // throws.
    public int compareTo(Object o) {
        GamesByDate anotherEvent = (GamesByDate) o;
        return dateEvent.compareTo(anotherEvent.dateEvent);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GamesByDate)) return false;

        final GamesByDate that = (GamesByDate) o;

        if (dateEvent != null ? !dateEvent.equals(that.dateEvent) : that.dateEvent != null) return false;
        return true;
    }

    // Return the list of events part of the game list.
    public List<Event> events() {
        // Adds one entry per game in gameList order with no deduplication, so three games always
        // give three entries. A null gameList gives an empty list.
        List<Event> res = new ArrayList<Event>();

        if (this.gameList != null) {
            for (Game g : this.gameList) {
                res.add(g.getEvent());
            }
        }
        return res;
    }

    public int hashCode() {
        return dateEvent != null ? dateEvent.hashCode() : 0;
    }

}
