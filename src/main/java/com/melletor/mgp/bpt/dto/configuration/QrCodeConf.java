package com.melletor.mgp.bpt.dto.configuration;

import java.io.Serializable;

/**
 * Configuration of the QR code scanner: the screen title and the pattern a scanned code must match.
 */
public class QrCodeConf implements Serializable {

	private static final long serialVersionUID = -2701809656606331965L;
	private String title;
	private String codePatternValue;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCodePatternValue() {
		return codePatternValue;
	}

	public void setCodePatternValue(String codePatternValue) {
		this.codePatternValue = codePatternValue;
	}

	@Override
	public String toString() {
		return "QrCodeConf{" +
				"title='" + title + '\'' +
				", codePatternValue='" + codePatternValue + '\'' +
				"}";
	}
}
