/*
 * League subtype holding one league's live events and its sport description, with list maintenance
 * used by LiveSport. It can check whether any event is quoted, remove quoted or unquoted events,
 * and remove duplicates that share a program and event code. Removal installs a new list, while
 * de-duplication rewrites the existing list object in place.
 */
package com.melletor.mgp.bpt.dto.live.adapter;

import com.melletor.mgp.bpt.dto.League;
import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LiveLeague extends League implements Serializable {

    private static final long serialVersionUID = -6189794182927346987L;

    private ArrayList<EventLiveForHome> eventLiveList;
    private String sportDescription;

    public void setSportDescription(String sportDescription) {
        this.sportDescription = sportDescription;
    }

    public String getSportDescription() {
        return sportDescription;
    }

    public ArrayList<EventLiveForHome> getEventLiveList() {
        return eventLiveList;
    }

    public void setEventLiveList(ArrayList<EventLiveForHome> eventLiveList) {
        this.eventLiveList = eventLiveList;
    }

    @Override
    public String toString() {
        return "LiveLeague{" +
                ", eventLiveList=" + eventLiveList +
                ", sportDescription='" + sportDescription + '\'' +
                "} " + super.toString();
    }

    public boolean isQuoted(){
        // A null or empty list gives false; otherwise the result is true as soon as one event is
        // quoted.
        if(eventLiveList == null || eventLiveList.isEmpty())
            return false;
        for(EventLiveForHome e: eventLiveList)
            if(e.isQuoted())
                return true;
        return false;
    }

    public void removeEvents(boolean removeQuoted){
        ArrayList<EventLiveForHome> events = getEventLiveList();
        // A null or empty list is left as it is; passing true drops quoted events, and false drops
        // unquoted ones.
        if(events != null && events.size() != 0) {
            // keep only events whose quoted flag differs from removeQuoted
            ArrayList<EventLiveForHome> eventsAux = new ArrayList<EventLiveForHome>();
            for (EventLiveForHome e : events)
                if (e.isQuoted() != removeQuoted)
                    eventsAux.add(e);
            // A new list is installed, so a reference to the old list taken before the call still
            // holds every event.
            setEventLiveList(eventsAux);
        }

    }

    public void removeEventsRepeted(){
        if(eventLiveList == null || eventLiveList.isEmpty())
            return;

        // Events are keyed by program and event code, so program 12, event 345 gives 12-345. A
        // later duplicate overwrites an earlier one, so the last occurrence of each pair survives.
        Map<String, EventLiveForHome> map = new HashMap<String, EventLiveForHome>();
        for(EventLiveForHome item: eventLiveList){
            map.put(getKey(item.getProgramCode(), item.getEventCode()), item);
        }
        // Refills the same list object, so holders of it see the change; the new order follows
        // HashMap iteration, not the original order.
        eventLiveList.clear();
        eventLiveList.addAll(map.values());
    }

    /**
     * Joins the numbers with '-', so 1,23 gives 1-23 and 12,3 gives 12-3, keeping them apart. It
     * needs at least one number, because with none deleteCharAt(-1) throws
     * StringIndexOutOfBoundsException.
     */
    private static String getKey(int... numbers){
        StringBuilder b = new StringBuilder();
        for(int n: numbers){
            b.append(n)
            .append('-');
        }
        b.deleteCharAt(b.length()-1);   // remove the trailing '-'
        return b.toString();
    }

}
