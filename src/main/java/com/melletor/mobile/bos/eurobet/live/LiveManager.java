/*
 * Holds shared state for the live events screens in a single instance: the selected live event,
 * sport codes, a category id and flags for opening from outside or showing sport events from home.
 * Callers read and write these fields through getInstance(). destroy() drops the instance, so the
 * next getInstance() starts again from default values.
 */
package com.melletor.mobile.bos.eurobet.live;

import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.live.adapter.EventLive;

/**
 * Manager razza lista partite live
 *
 */
public class LiveManager  {

	private static LiveManager instance = new LiveManager();
	private EventLive eventLiveSelected;
	private boolean showSportEventsFromHome;
	private boolean loadFromHome = false;
	private int sportEventsCode;
	private int sportCodeSelected;
	private boolean openSport = false;

	/**
	 * Sentinel for categoryId. It is the initial value and is restored by resetLoadFromOutside().
	 */
	public static int NO_CATEGORY_SELECTED = -1;
	private int categoryId = NO_CATEGORY_SELECTED;

	public static LiveManager getInstance() {
		if (instance == null) {
			instance = new LiveManager();
		}
		return instance;
	}

	public static void destroy() {
		instance = null;
	}

	/**
	 * Writes the loadFromHome field, which isLoadFromOutside() reads back.
	 */
	public void setLoadFromOutside(boolean loadFromHome) {
		this.loadFromHome = loadFromHome;
	}

	public boolean isLoadFromOutside() {
		return loadFromHome;
	}

	/**
	 * Clears the outside-load flag and returns categoryId to NO_CATEGORY_SELECTED in one call.
	 */
	public void resetLoadFromOutside() {
		setLoadFromOutside(false);
		setCategoryId(NO_CATEGORY_SELECTED);
	}

	public boolean isOpenSport() {
		return openSport;
	}

	public int getSportCodeSelected() {
		return sportCodeSelected;
	}

	public void setSportCodeSelected(int sportCodeSelected) {
		this.sportCodeSelected = sportCodeSelected;
	}

	public void setOpenSport(boolean openSport) {
		this.openSport = openSport;
	}

	/**
	 * Returns the stored EventLive typed as Event.
	 */
	public Event getEventLiveSelected() {
		return eventLiveSelected;
	}

	public void setEventLiveSelected(EventLive eventLiveSelected) {
		this.eventLiveSelected = eventLiveSelected;
	}

	public boolean isShowSportEventsFromHome() {
		return showSportEventsFromHome;
	}

	public void setShowSportEventsFromHome(boolean showSportEventsFromHome) {
		this.showSportEventsFromHome = showSportEventsFromHome;
	}

	public int getSportEventsCode() {
		return sportEventsCode;
	}

	public void setSportEventsCode(int sportEventsCode) {
		this.sportEventsCode = sportEventsCode;
	}
	
	@Override
	public String toString() {
		return "LiveManager{" +
				"eventLiveSelected=" + eventLiveSelected +
				", loadFromHome=" + loadFromHome +
				'}';
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}
}
