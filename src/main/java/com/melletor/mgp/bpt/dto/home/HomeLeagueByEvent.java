/*
 * Extends League with the home-page events of one league. addEvent skips null events and creates
 * the list on first use. HomeSectionByLeague creates these objects and feeds them events grouped
 * by league code.
 */
package com.melletor.mgp.bpt.dto.home;

import com.melletor.mgp.bpt.dto.League;
import com.melletor.mgp.bpt.dto.home.adapter.EventForHome;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeLeagueByEvent extends League implements Serializable {
	
	private ArrayList<EventForHome> eventForHomeList;

	public ArrayList<EventForHome> getEventForHomeList() {
		return eventForHomeList;
	}

	public void setEventForHomeList(ArrayList<EventForHome> eventForHomeList) {
		this.eventForHomeList = eventForHomeList;
	}

	@Override
	public String toString() {
		return "HomeLeagueByEvent{" +
				"eventForHomeList=" + eventForHomeList +
				"} " + super.toString();
	}

	/**
	 * Joins the parts with '-' by appending a dash after each part and then deleting the last
	 * character, e.g. (3, 7) gives "3-7". With no parts the builder is empty, and deleteCharAt(-1)
	 * throws StringIndexOutOfBoundsException.
	 */
	private static String getKey(int...keyParts) {
		StringBuilder stringBuilder = new StringBuilder();
		for (int keyPart : keyParts) {
			stringBuilder.append(keyPart);
			stringBuilder.append('-');
		}
		stringBuilder.deleteCharAt(stringBuilder.length() - 1);
		return stringBuilder.toString();
	}

	public void addEvent(EventForHome event) {
		if (event == null) {
			return;
		}
		// The list is created lazily, so it stays null, not empty, until the first non-null event
		// arrives.
		if (eventForHomeList == null) {
			eventForHomeList = new ArrayList<EventForHome>();
		}
		eventForHomeList.add(event);
	}
}
