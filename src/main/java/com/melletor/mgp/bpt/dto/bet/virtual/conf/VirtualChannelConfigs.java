/*
 * Holds the racer lists keyed by event key and finds a racer by id. An unknown event key falls
 * back to the first list among the map's values.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.conf;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualRacer;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class VirtualChannelConfigs implements Serializable {

	private Map<String, List<VirtualRacer>> racersMap;

	public Map<String, List<VirtualRacer>> getRacersMap() {
		return racersMap;
	}

	public void setRacersMap(Map<String, List<VirtualRacer>> racerMap) {
		this.racersMap = racerMap;
	}

	/**
	 * Returns null for a null or empty map before delegating, so the fallback in getVirtualRacers
	 * never indexes an empty array.
	 */
	public VirtualRacer getVirtualRacer(String eventKey, int racerId) {
		if (racersMap == null || racersMap.isEmpty()) {
			return null;
		}
		return getVirtualRacer(getVirtualRacers(eventKey), racerId);
	}
	
	/**
	 * Linear scan that returns the first racer whose id equals racerId, or null.
	 */
	public static VirtualRacer getVirtualRacer(List<VirtualRacer> racers, int racerId) {
		if (racers == null) {
			return null;
		}
		for (VirtualRacer racer : racers) {
			if (racer.getRacerId() == racerId) {
				return racer;
			}
		}
		return null;
	}
	
	public List<VirtualRacer> getVirtualRacers(String eventKey) {
		if (racersMap == null || racersMap.isEmpty()) {
			return null;
		}
		
		List<VirtualRacer> racers = racersMap.get(eventKey);
		
		if (racers == null) {
			// Fallback list: with an unordered map, which list comes first is not fixed.
			racers = (List<VirtualRacer>) racersMap.values().toArray()[0];
		}
		
		return racers;
	}
}
