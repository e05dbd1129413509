/*
 * Flat bean for one promotional item that carries every display field at once: text, image, click
 * target, colours and an optional app to launch. It has no Jackson type annotations, so unlike
 * Promo it is not read back polymorphically; the int type field alone says which kind of item it
 * is.
 */
package com.melletor.mgp.promo;

import java.io.Serializable;

public class PromoCommercial implements Serializable{

	/**
	 * Kinds for the type field: text or image, each paired with either a URL click or an app link.
	 */
	public static final int TYPE_TEXT_URL = 1;
	
	public static final int TYPE_IMAGE_URL = 2;
	
	public static final int TYPE_TEXT_APP_LINK = 3;
	
	public static final int TYPE_IMAGE_APP_LINK = 4;
	
	private static final long serialVersionUID = 8748247335664754491L;

	/**
	 * A new instance holds 0 here until setType is called, and none of the TYPE_ constants use 0.
	 */
	private int type;
	
	private String imageUrl;
	
	private String clickUrl;
	
	/**
	 * Plain int with no constants declared in this class; any value is stored as given.
	 */
	private int targetPlatform;

	private String mainTitle;

	private String secondTitle;

	private String subTitle;

	private String summary;

	private String buttonLabel;

	/**
	 * Kept as a string; nothing here checks its format.
	 */
	private String backgroundColor;

	/**
	 * Boxed so it can stay null when the item has no app to launch.
	 */
	private Integer launchAppId;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getClickUrl() {
		return clickUrl;
	}

	public void setClickUrl(String clickUrl) {
		this.clickUrl = clickUrl;
	}

	public int getTargetPlatform() {
		return targetPlatform;
	}

	public void setTargetPlatform(int targetPlatform) {
		this.targetPlatform = targetPlatform;
	}

	public String getMainTitle() {
		return mainTitle;
	}

	public void setMainTitle(String mainTitle) {
		this.mainTitle = mainTitle;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getButtonLabel() {
		return buttonLabel;
	}

	public void setButtonLabel(String buttonLabel) {
		this.buttonLabel = buttonLabel;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public String getSecondTitle() {
		return secondTitle;
	}

	public void setSecondTitle(String secondTitle) {
		this.secondTitle = secondTitle;
	}

	public Integer getLaunchAppId() {
		return launchAppId;
	}

	public void setLaunchAppId(Integer launchAppId) {
		this.launchAppId = launchAppId;
	}

	/**
	 * Lists every field, and a null string shows as the text null.
	 */
	@Override
	public String toString() {
		return "PromoCommercial{" +
			"type=" + type +
			", imageUrl='" + imageUrl + '\'' +
			", clickUrl='" + clickUrl + '\'' +
			", targetPlatform='" + targetPlatform + '\'' +
			", mainTitle='" + mainTitle + '\'' +
			", secondTitle='" + secondTitle + '\'' +
			", subTitle='" + subTitle + '\'' +
			", summary='" + summary + '\'' +
			", buttonLabel='" + buttonLabel + '\'' +
			", backgroundColor='" + backgroundColor + '\'' +
			", launchAppId='" + launchAppId + '\'' +
			'}';
	}
}
