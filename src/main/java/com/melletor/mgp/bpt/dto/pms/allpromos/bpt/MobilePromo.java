/*
 * Describes one promotion read from JSON. It holds display text, image and link fields, flags, an
 * id and a campaign id. title, summary and promoDescription pass through HtmlDismissDeserializer
 * when Jackson reads them. The class declares string constants named for button types, but nothing
 * in it checks buttonType against them. Every other member is a plain getter and setter.
 */
package com.melletor.mgp.bpt.dto.pms.allpromos.bpt;

import com.melletor.mgp.bpt.dto.pms.promodetail.promozioni.Tag;
import com.melletor.mgp.bpt.dto.response.util.HtmlDismissDeserializer;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jackson.map.annotate.JsonDeserialize;

public class MobilePromo implements Serializable{

	/**
	 * Stays null when the JSON carries no tags.
	 */
	private ArrayList<Tag> tags;
	
	private String scarcityField;
	
	private String buttonType;
	
	/**
	 * A primitive, so a missing JSON value leaves it false.
	 */
	private boolean optin;
	
	private int promoId;
	
	/**
	 * The custom deserializer runs only during Jackson reads. A direct setTitle call stores the
	 * string unchanged.
	 */
	@JsonDeserialize(using = HtmlDismissDeserializer.class)
	private String title;
	
	private String aliasUrl;
	
	/**
	 * As with title, only Jackson deserialization applies HtmlDismissDeserializer; setSummary does
	 * not.
	 */
	@JsonDeserialize(using = HtmlDismissDeserializer.class)
	private String summary;
	
	/**
	 * Defaults to 0 when absent, so an absent value cannot be told apart from an explicit 0.
	 */
	private int segmentationType;
	
	/**
	 * A Long wrapper, so an absent value stays null rather than 0.
	 */
	private Long expiryDate;
	
	private String optinCounter;
	
	/**
	 * Comparisons against these constants are exact and case-sensitive, so "bet&Play" does not
	 * match "bet&play".
	 */
	public static final String BUTTON_TYPE_OPTIN_BET_PLAY = "optin-bet&Play";
	
	public static final String BUTTON_TYPE_OPTIN_DEPOSIT = "optin-deposit";
	
	public static final String BUTTON_TYPE_OPTIN_BET = "optin-bet";
	
	public static final String BUTTON_TYPE_OPTIN_PLAY = "optin-play";
	
	public static final String BUTTON_TYPE_OPTIN = "optin";
	
	public static final String BUTTON_TYPE_BET_PLAY = "bet&Play";
	
	public static final String BUTTON_TYPE_PLAY = "play";
	
	public static final String BUTTON_TYPE_REGISTER = "register";
	
	public static final String BUTTON_TYPE_DEPOSIT = "deposit";
	
	public static final String BUTTON_TYPE_BET = "bet";
	
	/**
	 * The getter is named isHasRanking, so Jackson's bean naming exposes the property as
	 * "hasRanking".
	 */
	private boolean hasRanking;
	
	private String imageUrl;

	/**
	 * Jackson reads this field through HtmlDismissDeserializer; setPromoDescription bypasses it.
	 */
	@JsonDeserialize(using = HtmlDismissDeserializer.class)
	private String promoDescription;
	
	/**
	 * The getter isFreeBetFlag maps to the JSON property "freeBetFlag".
	 */
	private boolean freeBetFlag;
	
	private String promoImageUrlBig;
	
	/**
	 * A nullable Long, which separates a missing campaign id from 0.
	 */
	private Long idCampagna;
	
	public ArrayList<Tag> getTags() {
		return tags;
	}

	public void setTags(ArrayList<Tag> tags) {
		this.tags = tags;
	}

	public boolean isOptin() {
		return optin;
	}

	public void setOptin(boolean optin) {
		this.optin = optin;
	}

	public String getScarcityField() {
		return scarcityField;
	}

	public void setScarcityField(String scarcityField) {
		this.scarcityField = scarcityField;
	}

	public String getButtonType() {
		return buttonType;
	}

	public void setButtonType(String buttonType) {
		this.buttonType = buttonType;
	}

	public int getPromoId() {
		return promoId;
	}

	public void setPromoId(int promoId) {
		this.promoId = promoId;
	}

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

	public int getSegmentationType() {
		return segmentationType;
	}

	public void setSegmentationType(int segmentationType) {
		this.segmentationType = segmentationType;
	}

	public Long getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(Long expiryDate) {
		this.expiryDate = expiryDate;
	}

	public String getOptinCounter() {
		return optinCounter;
	}

	public void setOptinCounter(String optinCounter) {
		this.optinCounter = optinCounter;
	}

	public boolean isHasRanking() {
		return hasRanking;
	}

	public void setHasRanking(boolean hasRanking) {
		this.hasRanking = hasRanking;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getPromoDescription() {
		return promoDescription;
	}

	public void setPromoDescription(String promoDescription) {
		this.promoDescription = promoDescription;
	}

	public boolean isFreeBetFlag() {
		return freeBetFlag;
	}

	public void setFreeBetFlag(boolean freeBetFlag) {
		this.freeBetFlag = freeBetFlag;
	}

	public String getPromoImageUrlBig() {
		return promoImageUrlBig;
	}

	public void setPromoImageUrlBig(String promoImageUrlBig) {
		this.promoImageUrlBig = promoImageUrlBig;
	}

	public Long getIdCampagna() {
		return idCampagna;
	}

	public void setIdCampagna(Long idCampagna) {
		this.idCampagna = idCampagna;
	}


	
}
