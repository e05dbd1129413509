/*
 * Sport subtype for the live page that holds LiveLeague objects and applies list maintenance
 * across all of them. It clears events, removes quoted or unquoted events, drops leagues left
 * without events, de-duplicates events within each league and counts events. The
 * JsonIgnoreProperties annotation keeps a property named leagueList out of JSON handling. clone
 * returns a shallow bean copy made with Spring's BeanUtils, so the copy shares league objects with
 * the original.
 */
package com.melletor.mgp.bpt.dto.live.adapter;

import com.melletor.mgp.bpt.dto.program.Sport;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.springframework.beans.BeanUtils;

/**
 * For live page
 * 
 */
@JsonIgnoreProperties("leagueList")
public class LiveSport extends Sport implements Serializable, Cloneable {

    private static final long serialVersionUID = -7501417856655971620L;
    private ArrayList<LiveLeague> liveLeagueList;

    public ArrayList<LiveLeague> getLiveLeagueList() {
		return liveLeagueList;
	}

	public void setLiveLeagueList(ArrayList<LiveLeague> liveLeagueList) {
		this.liveLeagueList = liveLeagueList;
	}

    @Override
    public String toString() {
        return "LiveSport{" +
                ", liveLeagueList=" + liveLeagueList +
                "} " + super.toString();
    }

    /**
     * Empties each league's event list in place but keeps the leagues, so a later
     * removeEmptyLeagues would drop every one of them.
     */
    public void clearEvents(){
        if(getLiveLeagueList() == null || getLiveLeagueList().isEmpty())
            return;
        for(LiveLeague o: getLiveLeagueList()){
            if(o.getEventLiveList() != null)
                o.getEventLiveList().clear();
        }
    }

    public void removeEventsAndEmptyLeagues(boolean removeQuoted){
        // Events must be filtered before empty leagues are removed; in the other order, a league
        // emptied by the filter would stay in the list.
        removeEvents(removeQuoted);
        removeEmptyLeagues();
    }

    public void removeEvents(boolean removeQuoted){
        if(getLiveLeagueList() == null || getLiveLeagueList().isEmpty())
            return;
        for(LiveLeague l : getLiveLeagueList())
            l.removeEvents(removeQuoted);
    }

    public void removeEmptyLeagues(){
        if(getLiveLeagueList() == null || getLiveLeagueList().isEmpty())
            return;
        ArrayList<LiveLeague> lAux = new ArrayList<LiveLeague>();
        // Leagues with a null or empty event list are dropped, and the survivors go into a new
        // list that replaces the field.
        for(LiveLeague l : getLiveLeagueList())
            if(l.getEventLiveList() != null && !l.getEventLiveList().isEmpty())
                lAux.add(l);
        setLiveLeagueList(lAux);
    }

    public void removeEventsRepeated(){
        if(liveLeagueList == null || liveLeagueList.isEmpty())
            return;

        // Duplicates are removed within each league only, so one event listed in two leagues stays
        // in both.
        for(LiveLeague l: liveLeagueList)
            l.removeEventsRepeted();
    }

    public int getEventNumber(){
        int n= 0;
        // A null league list counts as 0, and a league with a null event list adds nothing;
        // leagues of 3 and 2 events give 5.
        if(liveLeagueList == null)
            return n;
        for(LiveLeague l: liveLeagueList)
            if(l.getEventLiveList() != null)
                n+= l.getEventLiveList().size();
        return n;
    }

    @Override
    public Object clone() {
        try {
            // A CloneNotSupportedException here is only printed to standard error; the copy below
            // is built either way.
            super.clone();
        } catch (CloneNotSupportedException e) {
            System.err.println("Error in clone!: "+e);
        }
        LiveSport copy = new LiveSport();
        // copyProperties copies each readable and writable property by reference, so league and
        // event lists are shared. clearEvents or removeEvents on the copy also change the
        // original's leagues, while removeEmptyLeagues on the copy sets a new list on the copy
        // only.
        BeanUtils.copyProperties(this, copy);   // shallow copy
        return copy;
    }

}
