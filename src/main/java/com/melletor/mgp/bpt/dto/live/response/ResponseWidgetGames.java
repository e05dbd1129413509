/*
 * Response holding a list of BetEvent entries, each with its own live flag; the list is null until
 * it is set.
 */
package com.melletor.mgp.bpt.dto.live.response;

import com.melletor.mgp.util.Response;

import java.io.Serializable;
import java.util.List;

public class ResponseWidgetGames extends Response implements Serializable {
	private List<BetEvent> eventList;
	
	public List<BetEvent> getEventList() {
		return eventList;
	}

	public void setEventList(List<BetEvent> eventList) {
		this.eventList = eventList;
	}
}
