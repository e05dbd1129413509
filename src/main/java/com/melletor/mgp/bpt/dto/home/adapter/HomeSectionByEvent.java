/*
 * HomeSection that carries a list of EventForHome objects. It keeps HomeSection's empty
 * filterLiveEvents, so no filtering happens here, and toString appends the list after
 * HomeSection's own string form.
 */
package com.melletor.mgp.bpt.dto.home.adapter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Home page section holding a list of events
 * 
 */
public class HomeSectionByEvent extends HomeSection implements Serializable {

	private ArrayList<EventForHome> eventForHomeList;

	public ArrayList<EventForHome> getEventForHomeList() {
		return eventForHomeList;
	}

	public void setEventForHomeList(ArrayList<EventForHome> eventForHomeList) {
		this.eventForHomeList = eventForHomeList;
	}

	@Override
	public String toString() {
		return super.toString() + "::HomeSectionByEvent{" +
				"eventForHomeList=" + eventForHomeList +
				'}';
	}
}
