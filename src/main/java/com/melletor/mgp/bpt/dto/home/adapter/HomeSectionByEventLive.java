/*
 * HomeSection holding EventLiveForHome objects, with filterLiveEvents overridden to trim the list
 * for live-type sections; toString appends the list after HomeSection's string.
 */
package com.melletor.mgp.bpt.dto.home.adapter;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeSectionByEventLive extends HomeSection implements Serializable {

    private ArrayList<EventLiveForHome> eventLiveForHomeList;

    public ArrayList<EventLiveForHome> getEventLiveForHomeList() {
        return eventLiveForHomeList;
    }

    public void setEventLiveForHomeList(ArrayList<EventLiveForHome> eventLiveForHomeList) {
        this.eventLiveForHomeList = eventLiveForHomeList;
    }

    @Override
    public String toString() {
        return super.toString() + "::HomeSectionByEventLive{" +
                "eventLiveForHomeList=" + eventLiveForHomeList +
                '}';
    }

    @Override
    public void filterLiveEvents(){
        // Only sections typed CODE_LIVE are filtered; any other type keeps its list unchanged.
        if(getType() != HomeSection.CODE_LIVE)
            return;
        // The cap is one above maxItemsToShow: with the default of 20, up to 21 quoted events
        // survive, and a limit of -1 or less keeps nothing.
        int maxItemsPlus= maxItemsToShow + 1;

        if(eventLiveForHomeList != null){
            ArrayList<EventLiveForHome> aux = new ArrayList<EventLiveForHome>();
            for(EventLiveForHome e : eventLiveForHomeList){
                // Events are taken in list order, so out of 30 events with 25 quoted, the first 21
                // quoted ones are kept and unquoted ones are always dropped. Kept events lose both
                // image URIs, changed on the shared objects themselves.
                if(e.isQuoted() && aux.size() < maxItemsPlus) {
                    e.setImageUri(null);
                    e.setUriImage(null);
                    aux.add(e);
                }
            }
            // The field gets a new list, so a caller holding the old list still sees every event;
            // a null list stays null.
            eventLiveForHomeList = aux;
        }
    }
}
