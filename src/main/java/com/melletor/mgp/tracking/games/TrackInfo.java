/*
 * Serializable bean of five integer tracking fields, read and written only through plain
 * accessors, with toString printing every field.
 */
package com.melletor.mgp.tracking.games;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it and stops older serialized instances from deserializing.
 */
public class TrackInfo implements Serializable {
	
	/**
	 * Every field is 0 until set, so a stored 0 can't be told apart from a value that was never
	 * assigned.
	 */
	private int fromGameId;
	private int appId;
	private int platformId;
	private int sectionId;
	private int browserPlatform;
	
	public int getFromGameId() {
		return fromGameId;
	}
	public void setFromGameId(int fromGameId) {
		this.fromGameId = fromGameId;
	}
	public int getAppId() {
		return appId;
	}
	public void setAppId(int appId) {
		this.appId = appId;
	}
	public int getPlatformId() {
		return platformId;
	}
	public void setPlatformId(int platformId) {
		this.platformId = platformId;
	}
	public int getSectionId() {
		return sectionId;
	}
	public void setSectionId(int sectionId) {
		this.sectionId = sectionId;
	}
	public int getBrowserPlatform() {
		return browserPlatform;
	}
	public void setBrowserPlatform(int browserPlatform) {
		this.browserPlatform = browserPlatform;
	}
	
	@Override
	public String toString() {
		return "TrackInfo{" +
				"fromGameId=" + fromGameId +
				", appId=" + appId +
				", platformId=" + platformId +
				", sectionId=" + sectionId +
				", browserPlatform=" + browserPlatform +
				'}';
	}	
}
