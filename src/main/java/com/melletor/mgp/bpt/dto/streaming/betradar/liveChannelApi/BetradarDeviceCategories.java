/*
 * Holds a device category's name, geo restrictions and maximum player size. Each is kept as a
 * plain String with a getter and setter, with no checks or conversion.
 */
package com.melletor.mgp.bpt.dto.streaming.betradar.liveChannelApi;

import java.io.Serializable;

public class BetradarDeviceCategories implements Serializable {
	private String name;
	private String geoRestrictions;
	private String maxPlayerSize;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getGeoRestrictions() {
		return geoRestrictions;
	}
	public void setGeoRestrictions(String geoRestrictions) {
		this.geoRestrictions = geoRestrictions;
	}
	public String getMaxPlayerSize() {
		return maxPlayerSize;
	}
	public void setMaxPlayerSize(String maxPlayerSize) {
		this.maxPlayerSize = maxPlayerSize;
	}
}
