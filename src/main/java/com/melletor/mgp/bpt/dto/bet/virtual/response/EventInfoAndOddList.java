/*
 * Pairs one event's detail with its list of odds. The with* methods set the same fields as the
 * setters but return this, so building can be chained.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.response;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;

import java.util.List;

public class EventInfoAndOddList {
    
    private VirtualEventDetailMatch eventInfo;
    
    private List<VirtualOdd> oddList;

    public VirtualEventDetailMatch getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(VirtualEventDetailMatch eventInfo) {
        this.eventInfo = eventInfo;
    }

    public List<VirtualOdd> getOddList() {
        return oddList;
    }

    public void setOddList(List<VirtualOdd> oddList) {
        this.oddList = oddList;
    }
    /**
     * Chaining example: new EventInfoAndOddList().withEventInfo(info).withOddList(odds).
     */
    public EventInfoAndOddList withEventInfo(VirtualEventDetailMatch eventInfo) {
    	this.eventInfo = eventInfo;
    	return this;
	}

	public EventInfoAndOddList withOddList(List<VirtualOdd> oddList) {
    	this.oddList = oddList;
		return this;
	}

	@Override
	public String toString() {
		return "EventInfoAndOddList{" +
				"eventInfo=" + eventInfo +
				", oddList=" + oddList +
				'}';
	}
}
