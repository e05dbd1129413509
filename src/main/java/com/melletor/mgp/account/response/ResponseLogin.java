/*
 * Extends the balance response with the session, user, link and promotion data returned after
 * login, using Jackson 1 annotations for JSON output. Every field is a plain property with a
 * getter and setter and no checks, so any value, null included, is kept as given. The only custom
 * output rules are the date serializer on lastLoginDate and the toString below.
 */
package com.melletor.mgp.account.response;

import com.melletor.mgp.account.response.adapter.EasyExclusion;
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromo;
import com.melletor.mgp.container.dto.PriorityWidget;
import com.melletor.mgp.util.JsonTimeZoneDateSerializer;

import java.util.Date;
import java.util.List;

import org.codehaus.jackson.map.annotate.JsonSerialize;

public class ResponseLogin extends ResponseBalance {

	private static final long serialVersionUID = -3096982586450983642L;
	
	/**
	 * Status codes for contogiocoStatusId. The setter accepts any int, and an unset int field is
	 * 0, so the status reads as REGISTERED_STATUS_ID until something sets it.
	 */
	public static final int REGISTERED_STATUS_ID = 0;
	public static final int UNREGISTERED_STATUS_ID = 1;
	
	private String sessionId;
	private String username;
	private Date lastLoginDate;
	private String loginErrorUrl;

	private String paginaVersamentiUrl;
	private String paginaPrelevaUrl;
	
	private String sezioneAccountUrl;
	private String sezioneDettaglioAccountUrl;
	private String sezioneSelfExclusionUrl;

	/**
	 * The list reference is stored as passed, so later changes the caller makes to that list show
	 * up in this response.
	 */
	private List<ResponsePromo> visiblePromotions;

	private EasyExclusion easyExclusion;


	private int contogiocoStatusId;
	
	private PriorityWidget priorityWidget; 
	
	/**
	 * Primitive boolean, so an unset flag reads as false.
	 */
	private boolean infoTermsUpdate; // true if there is a info terms update.
		
	/**
	 * Boxed Integer, so it stays null when no count was set, and toString then prints "null".
	 */
	private Integer messageNumber;
	
	private String inboxUrl;


	public EasyExclusion getEasyExclusion() {
		return easyExclusion;
	}

	public void setEasyExclusion(EasyExclusion easyExclusion) {
		this.easyExclusion = easyExclusion;
	}

	public List<ResponsePromo> getVisiblePromotions() {
		return visiblePromotions;
	}

	public void setVisiblePromotions(List<ResponsePromo> visiblePromotions) {
		this.visiblePromotions = visiblePromotions;
	}

	public String getPaginaPrelevaUrl() {
		return paginaPrelevaUrl;
	}

	public void setPaginaPrelevaUrl(String paginaPrelevaUrl) {
		this.paginaPrelevaUrl = paginaPrelevaUrl;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * The annotation on the getter makes Jackson write this date through
	 * JsonTimeZoneDateSerializer instead of its default date format. The setter carries no
	 * annotation, so reading JSON back uses Jackson's default date handling.
	 */
	@JsonSerialize(using = JsonTimeZoneDateSerializer.class)
	public Date getLastLoginDate() {
		return lastLoginDate;
	}

	public void setLastLoginDate(Date lastLoginDate) {
		this.lastLoginDate = lastLoginDate;
	}

	public String getLoginErrorUrl() {
		return loginErrorUrl;
	}

	public void setLoginErrorUrl(String loginErrorUrl) {
		this.loginErrorUrl = loginErrorUrl;
	}

	public String getPaginaVersamentiUrl() {
		return paginaVersamentiUrl;
	}

	public void setPaginaVersamentiUrl(String paginaVersamentiUrl) {
		this.paginaVersamentiUrl = paginaVersamentiUrl;
	}

	public String getSezioneAccountUrl() {
		return sezioneAccountUrl;
	}

	public void setSezioneAccountUrl(String sezioneAccountUrl) {
		this.sezioneAccountUrl = sezioneAccountUrl;
	}

	public int getContogiocoStatusId() {
		return contogiocoStatusId;
	}

	public void setContogiocoStatusId(int contogiocoStatusId) {
		this.contogiocoStatusId = contogiocoStatusId;
	}

	public PriorityWidget getPriorityWidget() {
		return priorityWidget;
	}

	public void setPriorityWidget(PriorityWidget priorityWidget) {
		this.priorityWidget = priorityWidget;
	}

	public boolean isInfoTermsUpdate() {
		return infoTermsUpdate;
	}

	public void setInfoTermsUpdate(boolean infoTermsUpdate) {
		this.infoTermsUpdate = infoTermsUpdate;
	}

	public Integer getMessageNumber() {
		return messageNumber;
	}

	public void setMessageNumber(Integer messageNumber) {
		this.messageNumber = messageNumber;
	}

	public String getInboxUrl() {
		return inboxUrl;
	}

	public void setInboxUrl(String inboxUrl) {
		this.inboxUrl = inboxUrl;
	}

	public String getSezioneDettaglioAccountUrl() {
		return sezioneDettaglioAccountUrl;
	}

	public void setSezioneDettaglioAccountUrl(String sezioneDettaglioAccountUrl) {
		this.sezioneDettaglioAccountUrl = sezioneDettaglioAccountUrl;
	}

	public String getSezioneSelfExclusionUrl() {
		return sezioneSelfExclusionUrl;
	}

	public void setSezioneSelfExclusionUrl(String sezioneSelfExclusionUrl) {
		this.sezioneSelfExclusionUrl = sezioneSelfExclusionUrl;
	}

	@Override
	public String toString() {
		// Prefixes the parent text, so the result reads as the Response text, then
		// "::ResponseBalance{...}", then ":::ResponseLogin{...}". sezioneDettaglioAccountUrl,
		// sezioneSelfExclusionUrl, priorityWidget and infoTermsUpdate are not listed, so output
		// built from this string never shows them.
		return super.toString() + ":::ResponseLogin{" +
				"sessionId='" + sessionId + '\'' +
				", username='" + username + '\'' +
				", lastLoginDate=" + lastLoginDate +
				", loginErrorUrl='" + loginErrorUrl + '\'' +
				", paginaVersamentiUrl='" + paginaVersamentiUrl + '\'' +
				", paginaPrelevaUrl='" + paginaPrelevaUrl + '\'' +
				", sezioneAccountUrl='" + sezioneAccountUrl + '\'' +
				", contogiocoStatusId=" + contogiocoStatusId + '\'' +
				", messageNumber=" + messageNumber + '\'' +
				", inboxUrl=" + inboxUrl + '\'' +
				", visiblePromotions=" + visiblePromotions +
				", easyExclusion=" + easyExclusion +
				'}';
	}
}
