package com.melletor.mgp.bpt.dto.streaming.IMG;

import java.io.Serializable;

/**
 * Stream addresses returned by the IMG streaming service for one event.
 */
public class IMGStream implements Serializable {

	private static final long serialVersionUID = 1687612381657260660L;
	private String hlsUrl;

	public String getHlsUrl() {
		return hlsUrl;
	}

	public void setHlsUrl(String hlsUrl) {
		this.hlsUrl = hlsUrl;
	}

	@Override
	public String toString() {
		return "IMGStream{" +
				"hlsUrl='" + hlsUrl + '\'' +
				"}";
	}
}
