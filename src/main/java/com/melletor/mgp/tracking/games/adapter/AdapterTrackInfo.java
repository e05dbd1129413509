package com.melletor.mgp.tracking.games.adapter;

import com.melletor.mgp.tracking.games.TrackInfo;

/**
 * Tracking data of a game launch as the tracking adapter receives it.
 */
public class AdapterTrackInfo extends TrackInfo {

	private static final long serialVersionUID = -1040841948544824161L;

	@Override
	public String toString() {
		return "AdapterTrackInfo{}" + super.toString();
	}
}
