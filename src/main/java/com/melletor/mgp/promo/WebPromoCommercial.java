/*
 * Promotion that opens a URL on top of the common Promo fields, either inside the app or in a
 * browser as chosen by viewMode.
 */
package com.melletor.mgp.promo;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
public class WebPromoCommercial extends Promo implements Serializable {

	private static final long serialVersionUID = -4118087368226074420L;

	public static final int VIEW_MODE_IN_APP = 0;

	public static final int VIEW_MODE_BROWSER = 1;

	private String clickUrl;

	/**
	 * Defaults to 0, which is VIEW_MODE_IN_APP; the setter does not restrict it to the two modes.
	 */
	private int viewMode;

	public String getClickUrl() {
		return clickUrl;
	}

	public void setClickUrl(String clickUrl) {
		this.clickUrl = clickUrl;
	}

	public int getViewMode() {
		return viewMode;
	}

	public void setViewMode(int viewMode) {
		this.viewMode = viewMode;
	}

	@Override
	public String toString() {
		return "WebPromoCommercial{" +
				"clickUrl='" + clickUrl + '\'' +
				", viewMode=" + viewMode +
				"} " + super.toString();
	}
}
