/*
 * Wraps a list of search events in the common Response type and passes both event utilities on to
 * each event; a null event list makes both do nothing.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.response;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualRacer;
import com.melletor.mgp.util.Response;

import java.io.Serializable;
import java.util.List;

public class ResponseVirtualSearch extends Response implements Serializable {

    /**
     * List of events
     */
    private List<ResponseVirtualEventSearch> events;

    //**********************************************
    //	GETTER/SETTER
    //**********************************************

    public List<ResponseVirtualEventSearch> getEvents() {
        return events;
    }

    public void setEvents(List<ResponseVirtualEventSearch> events) {
        this.events = events;
    }

    @Override
    public String toString() {
        // Prints only the events, not any state inherited from Response.
        return "ResponseVirtualSearch{" +
                "events=" + events +
                '}';
    }

    //**********************************************
    //	UTILITY
    //**********************************************
    public void filterUnmanagedOddGroups() {
        if(events != null) {
            for(ResponseVirtualEventSearch event : events) {
                event.filterUnmanagedOddGroups();
            }
        }
    }

    /**
     * The same racer list goes to every event; each event does nothing when that list is null.
     */
    public void addMarbleNamesInResultDescription(List<VirtualRacer> racers) {
        if(events != null) {
            for(ResponseVirtualEventSearch event : events) {
                event.addMarbleNamesInResultDescription(racers);
            }
        }
    }
}
