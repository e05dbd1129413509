/*
 * Groups home-page events by league. addEvents passes each event to addEvent, which uses addLeague
 * to find the HomeLeagueByEvent for the event's league code, or create one, and then appends the
 * event to it. Leagues appear in the order their first event arrives, and the league list is
 * created lazily on the first event.
 */
package com.melletor.mgp.bpt.dto.home;

import com.melletor.mgp.bpt.dto.home.adapter.EventForHome;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeSectionByLeague extends HomeSection implements Serializable {
	
	private static final long serialVersionUID = 5195947884456523282L;
	private ArrayList<HomeLeagueByEvent> leagueForHomeList;

	public ArrayList<HomeLeagueByEvent> getLeagueForHomeList() {
		return leagueForHomeList;
	}

	public void setLeagueForHomeList(
			ArrayList<HomeLeagueByEvent> leagueForHomeList) {
		this.leagueForHomeList = leagueForHomeList;
	}
	
	public void addEvents(List<EventForHome> eventForHomes) {
		// A null input list is a no-op; null entries inside the list are skipped one by one in
		// addEvent.
		if (eventForHomes == null) {
			return;
		}
		for (EventForHome eventForHome : eventForHomes) {
			addEvent(eventForHome);
		}
	}

	private void addEvent(EventForHome event) {
		if (event == null) {
			return;
		}

		// The first event seen for a code names the league; later events with the same code but a
		// different description do not change it.
		HomeLeagueByEvent homeLeagueByEvent = addLeague(event.getLeagueCode(), event.getLeagueDescription());
		if (homeLeagueByEvent != null) {
			homeLeagueByEvent.addEvent(event);
		}
	}
	
	/**
	 * The list is created before the lookup, so after any event has been added it is non-null even
	 * if the league is new.
	 */
	private HomeLeagueByEvent addLeague(int leagueCode, String leagueDescription) {
		if(leagueForHomeList == null) {
			leagueForHomeList = new ArrayList<HomeLeagueByEvent>();
		}
		HomeLeagueByEvent league = getLeagueByCode(leagueCode);

		if (league == null) {
			league = new HomeLeagueByEvent();
			league.setLeagueCode(leagueCode);
			league.setLeagueDescription(leagueDescription);
			leagueForHomeList.add(league);
		}
		return league;
	}
	
	/**
	 * Linear search by code, so grouping n events into k leagues costs about n times k
	 * comparisons.
	 */
	private HomeLeagueByEvent getLeagueByCode(int leagueCode) {
		if(leagueForHomeList == null) {
			return null;
		}
		for(HomeLeagueByEvent league : leagueForHomeList) {
			if(league.getLeagueCode() == leagueCode) {
				return league;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return super.toString()+
				"::HomeSectionByEvent{" +
				"leagueForHomeList=" + leagueForHomeList +
				'}';
	}
}
