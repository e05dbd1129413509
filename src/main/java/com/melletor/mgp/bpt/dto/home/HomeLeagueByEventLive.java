/*
 * Extends League with the live events of one league. addEvent appends events one by one, and
 * filterLiveEvents later trims them to the quoted ones, up to a given cap. HomeSectionByLeagueLive
 * builds these per league code and calls filterLiveEvents on each one, passing the share of the
 * section-wide budget that is still left. The number of events this league keeps is returned, so
 * the caller can reduce that budget.
 */
package com.melletor.mgp.bpt.dto.home;

import com.melletor.mgp.bpt.dto.League;
import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeLeagueByEventLive extends League implements Serializable {

    private ArrayList<EventLiveForHome> eventLiveForHomeList;

    public ArrayList<EventLiveForHome> getEventLiveForHomeList() {
        return eventLiveForHomeList;
    }

    public void setEventLiveForHomeList(ArrayList<EventLiveForHome> eventLiveForHomeList) {
        this.eventLiveForHomeList = eventLiveForHomeList;
    }

    @Override
    public String toString() {
        return "HomeLeagueByEventLive{" +
                "eventLiveForHomeList=" + eventLiveForHomeList +
                "} " + super.toString();
    }

    /**
     * Same dash join as in HomeLeagueByEvent: (1, 2, 3) gives "1-2-3". With no arguments,
     * deleteCharAt(-1) throws StringIndexOutOfBoundsException.
     */
    private static String getKey(int... keyParts) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int keyPart : keyParts) {
            stringBuilder.append(keyPart);
            stringBuilder.append('-');
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    /**
     * Null events are ignored, and the list is only created once a real event is added.
     */
    public void addEvent(EventLiveForHome event) {
        if (event == null) {
            return;
        }
        if (eventLiveForHomeList == null) {
            eventLiveForHomeList = new ArrayList<EventLiveForHome>();
        }
        eventLiveForHomeList.add(event);
    }

    /**
     * Filters the live events list for this league, considering only
     * the ones that are quoted with max items to be shown.
     *
     * @param maxItemsToShow
     * @return The number of filtered items
     */
    public int filterLiveEvents(int maxItemsToShow) {

        // A null list returns 0 and stays null, which the section caller treats as a league with
        // nothing to show.
        if (eventLiveForHomeList != null) {
            ArrayList<EventLiveForHome> filteredList = new ArrayList<EventLiveForHome>();
            for (EventLiveForHome event : eventLiveForHomeList) {
                // Events are kept in list order until the cap is reached. For example, with cap 2
                // and events [quoted, unquoted, quoted, quoted], the first and third are kept. A
                // cap of 0 or less keeps none.
                if (event.isQuoted() && filteredList.size() < (maxItemsToShow)) {
                    // Both image references are cleared on each kept event, mutating the event
                    // objects themselves rather than copies.
                    event.setImageUri(null);
                    event.setUriImage(null);
                    filteredList.add(event);
                }
            }

            // The filtered list replaces the original, so dropped events are no longer reachable
            // from this league.
            eventLiveForHomeList = filteredList;
            return eventLiveForHomeList.size();
        }

        return 0;
    }
}
