/*
 * Holds one sportive promo read from JSON by Jackson 1.x, with unknown JSON keys ignored and the
 * summary stripped of HTML on the way in. Equality and hashing rest on promoId alone, while the
 * natural order rests on segmentationType alone, putting every promo whose type is 5 ahead of the
 * rest. The main method builds six promos and prints them sorted to show that order.
 */
package com.melletor.mgp.bpt.dto.response.adapter;

import com.melletor.mgp.bpt.dto.response.util.HtmlDismissDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonDeserialize;

/**
 * DTO describing a sportive promo.
 * Promos with segmentation type 5 are ordered before the others.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ResponseSportivePromo implements Serializable, Comparable<ResponseSportivePromo> {
	
	private String title;
	private String aliasUrl;
	/**
	 * Jackson routes the summary through HtmlDismissDeserializer, which parses it with Jsoup twice
	 * and keeps only the text, so markup and escaped markup do not reach this field through JSON;
	 * setSummary still stores its argument unchanged.
	 */
	@JsonDeserialize(using=HtmlDismissDeserializer.class)
	private String summary;
	private Integer segmentationType;
	private List<Integer> sectionChannelLists;
	/**
	 * Filled from the JSON key parsedPromoEventList, not promoEventList.
	 */
	@JsonProperty(value="parsedPromoEventList")
	private List<PromoEventList> promoEventList;
	private Integer promoId;
	private Integer optinCounter;
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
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
	public Integer getOptinCounter() {
		return optinCounter;
	}
	public void setOptinCounter(Integer optinCounter) {
		this.optinCounter = optinCounter;
	}
	@Override
	public boolean equals(Object o) {
		if (this == o) {return true;}
		if (!(o instanceof ResponseSportivePromo)) {return false;}
		ResponseSportivePromo that = (ResponseSportivePromo) o;
		return Objects.equals(promoId, that.promoId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(promoId);
	}
	





	@Override
	public String toString() 
	{
		StringBuilder builder = new StringBuilder("ResponseSportivePromo{");
		builder.append("promoId=");builder.append(this.promoId);
		builder.append(", title='");builder.append(this.title);
		builder.append("', aliasUrl='");builder.append(this.aliasUrl);
		builder.append("', summary='");builder.append(this.summary);
		builder.append("', segmentationType=");builder.append(this.segmentationType);
		builder.append(", sectionChannelLists=");builder.append(this.sectionChannelLists);
		builder.append(", promoEventList=");builder.append(this.promoEventList);
		builder.append(", optinCounter=");builder.append(this.optinCounter);
		builder.append('}');
		return builder.toString();
	}
	
	/**
	 * Orders on segmentationType only: when the two types differ and one of them is 5, that promo
	 * comes first; every other pair, including two 5s or 1 against 6, compares as 0. A null type
	 * never matches 5, so null sorts with the non-5 group.
	 */
	@Override
	public int compareTo(ResponseSportivePromo other) 
	{
		if (!Objects.equals(other.segmentationType , this.segmentationType))
		{
			if (new Integer(5).equals(this.segmentationType ))
				return -1;
			else if (new Integer(5).equals(other.segmentationType))
				return 1;
		}
		// Because every non-5 pair returns 0 and Collections.sort is stable, those promos keep
		// their input order.
		return 0;
	}
	
	/**
	 * Sorting types null, 1, 5, 6, 5, 0 yields the two 5s first, in their original order, then
	 * null, 1, 6 and 0 unchanged; toString prints each promo's fields.
	 */
	public static void main(String [] args )
	{
		List<ResponseSportivePromo> subject = new ArrayList<ResponseSportivePromo>();
		
		ResponseSportivePromo e0 = new ResponseSportivePromo();
		e0.setSegmentationType(null);
		subject.add(e0);
		
		ResponseSportivePromo e1 = new ResponseSportivePromo();
		e1.setSegmentationType(1);
		subject.add(e1);
		
		ResponseSportivePromo e2 = new ResponseSportivePromo();
		e2.setSegmentationType(5);
		subject.add(e2);
		
		ResponseSportivePromo e3 = new ResponseSportivePromo();
		e3.setSegmentationType(6);
		subject.add(e3);
		
		ResponseSportivePromo e4 = new ResponseSportivePromo();
		e4.setSegmentationType(5);
		subject.add(e4);
		
		ResponseSportivePromo e5 = new ResponseSportivePromo();
		e5.setSegmentationType(0);
		subject.add(e5);
		
		// The sort runs on a copy, so subject keeps the input order.
		List<ResponseSportivePromo> expectedBets = new ArrayList<ResponseSportivePromo>(subject );
		
		Collections.sort(expectedBets);
		System.out.println(expectedBets);
	}
	
}
