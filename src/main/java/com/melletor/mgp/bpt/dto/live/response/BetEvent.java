/*
 * Adds a live flag to the home event type, so one list can hold both live and not-live events.
 */
package com.melletor.mgp.bpt.dto.live.response;

import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;

import java.io.Serializable;

public class BetEvent extends EventLiveForHome implements Serializable {
	private boolean isLive;

	public boolean isLive() {
		return isLive;
	}

	public void setLive(boolean isLive) {
		this.isLive = isLive;
	}
}
