/*
 * Extends Response with three URL strings, for stats, results and privacy, each stored as given
 * without any format check.
 */
package com.melletor.mgp.bpt.dto.showcase.response;

import com.melletor.mgp.util.Response;

import java.io.Serializable;

/**
 * Response carrying the base URLs (betradar stats, betradar results, privacy).
 */
public class ResponseBaseData extends Response implements Serializable {

	private String betradarStatsUrl;
	private String betradarResultsUrl;
	private String privacyUrl;
	
	public String getBetradarStatsUrl() {
		return betradarStatsUrl;
	}
	public void setBetradarStatsUrl(String betradarStatsUrl) {
		this.betradarStatsUrl = betradarStatsUrl;
	}
	public String getBetradarResultsUrl() {
		return betradarResultsUrl;
	}
	public void setBetradarResultsUrl(String betradarResultsUrl) {
		this.betradarResultsUrl = betradarResultsUrl;
	}
	public String getPrivacyUrl() {
		return privacyUrl;
	}
	public void setPrivacyUrl(String privacyUrl) {
		this.privacyUrl = privacyUrl;
	}
	
	@Override
	public String toString() {
		// Builds ResponseBaseData{...} with each URL in single quotes, so an unset URL shows as
		// 'null', then appends Response's own text.
		StringBuilder sb = new StringBuilder();
		sb.append("ResponseBaseData{");
		sb.append("betradarStatsUrl='").append(betradarStatsUrl).append('\'');
		sb.append(", betradarResultsUrl='").append(betradarResultsUrl).append('\'');		
		sb.append(", privacyUrl='").append(privacyUrl).append('\'');
		sb.append('}');
        // The space separates this class's closing brace from the parent text that follows.
        sb.append(' ');
        sb.append(super.toString());
        return sb.toString();
	}
	
}
