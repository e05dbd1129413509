/*
 * Match event response holding one event's detail and a list of match events. organizeData
 * reshapes each event's bet groups by merging their odd groups into one flat list of normalized
 * odds.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.response;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetGroup;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOddGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ResponseVirtualEventMatch extends ResponseVirtualEvent {
	
	private VirtualEventDetailMatch	eventInfo;	
	private List<VirtualEventMatch>	eventList;
	
	public List<VirtualEventMatch> getEventList() {
		return eventList;
	}
	
	/**
	 * Needs a non-null event list, non-null bet group and odd group lists, and an odd group
	 * iterator that supports remove. Example: odd groups with 2 and 3 odds become one list of 5,
	 * and the odd group list is left empty.
	 */
	public void organizeData() {
		List<VirtualOdd> oddList = null;
		for (VirtualEventMatch e : getEventList()) {
			for (VirtualBetGroup bg : e.getBetGroupList()) {
				// A fresh list for each bet group keeps groups from sharing odds.
				oddList = new ArrayList<VirtualOdd>();
				Iterator<VirtualOddGroup> it = bg.getOddGroupList().iterator();
				while (it.hasNext()) {
					oddList.addAll(it.next().getOddList());
					// Draining the source means a second call finds no odd groups and sets an
					// empty list.
					it.remove();
				}
				for (VirtualOdd o : oddList) {
					o.normalize();
				}
				bg.setOddMatchGroupList(oddList);
			}
		}
	}

	public void setEventList(List<VirtualEventMatch> eventList) {
		this.eventList = eventList;
	}

	public VirtualEventDetailMatch getEventInfo() {
		return eventInfo;
	}

	public void setEventInfo(VirtualEventDetailMatch eventInfo) {
		this.eventInfo = eventInfo;
	}

	@Override
	public String toString() {
		return "ResponseVirtualEventMatch{" +
				"eventInfo=" + eventInfo +
				", eventList=" + eventList +
				'}';
	}

}
