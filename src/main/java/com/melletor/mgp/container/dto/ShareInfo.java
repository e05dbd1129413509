package com.melletor.mgp.container.dto;

import java.io.Serializable;

/**
 * Text and link offered when the user shares a game or promotion.
 */
public class ShareInfo implements Serializable {

	private static final long serialVersionUID = -2095670082401257067L;
	private String title;
	private String url;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return "ShareInfo{" +
				"title='" + title + '\'' +
				", url='" + url + '\'' +
				"}";
	}
}
