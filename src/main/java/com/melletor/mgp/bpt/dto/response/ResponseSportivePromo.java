/*
 * Promotion response that Jackson fills from JSON, extending the shared Response type; unknown
 * JSON keys are skipped instead of failing deserialization. It holds the promo id, texts, a
 * segmentation type, a list of channel ids, an opt-in counter, a terms URL and a list of per-event
 * references. It carries the same fields as SportivePromo but as a Response subclass.
 */
package com.melletor.mgp.bpt.dto.response;

import com.melletor.mgp.bpt.dto.response.adapter.PromoEventList;
import com.melletor.mgp.util.Response;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseSportivePromo extends Response implements Serializable {
	private Integer promoId;
	private String title;
	private String aliasUrl;
	private String summary;
	private Integer segmentationType;
	private List<Integer> sectionChannelLists;
	/**
	 * Jackson reads and writes this list under the JSON key parsedPromoEventList instead of a name
	 * taken from the getter and setter.
	 */
	@JsonProperty("parsedPromoEventList")
	private List<PromoEventList> promoEventList;
	private String promoTermsAndConditionUrl;
	/**
	 * Boxed like the other numeric fields, so a value absent from the JSON stays null rather than
	 * 0.
	 */
	private Integer optinCounter;
	public String getTitle() {
		return title;
	}
	public void setTitle(String titolo) {
		this.title = titolo;
	}
	public String getAliasUrl() {
		return aliasUrl;
	}
	public void setAliasUrl(String aliasUrl) {
		this.aliasUrl = aliasUrl;
	}
	public String getSummary() {
		return summary;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public Integer getSegmentationType() {
		return segmentationType;
	}
	public void setSegmentationType(Integer segmentationType) {
		this.segmentationType = segmentationType;
	}
	public List<Integer> getSectionChannelLists() {
		return sectionChannelLists;
	}
	public void setSectionChannelLists(List<Integer> sectionChannelLists) {
		this.sectionChannelLists = sectionChannelLists;
	}
	/**
	 * Returns the held list itself, so changes made through it change this object.
	 */
	public List<PromoEventList> getPromoEventList() {
		return promoEventList;
	}
	public void setPromoEventList(List<PromoEventList> promoEventList) {
		this.promoEventList = promoEventList;
	}
	
	
	public Integer getPromoId() {
		return promoId;
	}
	public void setPromoId(Integer promoId) {
		this.promoId = promoId;
	}
	
	
	
	public String getPromoTermsAndConditionUrl() {
		return promoTermsAndConditionUrl;
	}
	public void setPromoTermsAndConditionUrl(String promoTermsAndConditionUrl) {
		this.promoTermsAndConditionUrl = promoTermsAndConditionUrl;
	}
	

	public Integer getOptinCounter() {
		return optinCounter;
	}
	public void setOptinCounter(Integer optinCounter) {
		this.optinCounter = optinCounter;
	}
	/**
	 * Prints every field but, unlike the other responses, does not append super.toString(), so
	 * inherited Response fields are left out; the terms URL is printed without quotes.
	 */
	@Override
	public String toString() {
		return "ResponseSportivePromo{" +
				"promoId=" + promoId +
				", title='" + title + '\'' +
				", aliasUrl='" + aliasUrl + '\'' +
				", summary='" + summary + '\'' +
				", segmentationType=" + segmentationType +
				", sectionChannelLists=" + sectionChannelLists +
				", promoEventList=" + promoEventList +
				", promoTermsAndConditionUrl=" + promoTermsAndConditionUrl +
				", optinCounter=" + optinCounter +
				'}';
	}
}
