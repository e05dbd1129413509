/*
 * Describes a promotion that opens an app. It adds launch-target fields to the shared Promo data,
 * and Jackson writes a "type" property naming this class so that a Promo list can be read back
 * into the right subclass.
 */
package com.melletor.mgp.promo;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
public class AppPromoCommercial extends Promo implements Serializable {

	private static final long serialVersionUID = -3596271567343588018L;

	/**
	 * Boxed Integer, so it can be null when no app id is set; the same holds for launchGameId.
	 */
	private Integer launchAppId;

	private String launchAppAamsId;

	private String launchAppName;

	private Integer launchGameId;

	/**
	 * Defaults to false; the JsonIgnore on its getter keeps it out of the JSON written from this
	 * object.
	 */
	private boolean launchGameUseThumb;

	public Integer getLaunchAppId() {
		return launchAppId;
	}

	public void setLaunchAppId(Integer launchAppId) {
		this.launchAppId = launchAppId;
	}

	public String getLaunchAppAamsId() {
		return launchAppAamsId;
	}

	public void setLaunchAppAamsId(String launchAppAamsId) {
		this.launchAppAamsId = launchAppAamsId;
	}

	public String getLaunchAppName() {
		return launchAppName;
	}

	public void setLaunchAppName(String launchAppName) {
		this.launchAppName = launchAppName;
	}

	public Integer getLaunchGameId() {
		return launchGameId;
	}

	public void setLaunchGameId(Integer launchGameId) {
		this.launchGameId = launchGameId;
	}

	@JsonIgnore
	public boolean isLaunchGameUseThumb() {
		return launchGameUseThumb;
	}

	public void setLaunchGameUseThumb(boolean launchGameUseThumb) {
		this.launchGameUseThumb = launchGameUseThumb;
	}

	/**
	 * Prints this class's fields first, then appends Promo's own text, so both levels show on one
	 * line.
	 */
	@Override
	public String toString() {
		return "AppPromoCommercial{" +
				"launchAppId=" + launchAppId +
				", launchAppAamsId='" + launchAppAamsId + '\'' +
				", launchAppName='" + launchAppName + '\'' +
				", launchGameId=" + launchGameId +
				", launchGameUseThumb=" + launchGameUseThumb +
				"} " + super.toString();
	}
}
