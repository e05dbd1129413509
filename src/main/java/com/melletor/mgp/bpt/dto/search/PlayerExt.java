/*
 * Holds one player search hit as a flat serializable bean, together with the codes and
 * descriptions of its sport, league, program and event, plus the nation name and a live flag.
 * Every field has plain accessors with no checks, and the live flag can be read through both
 * isLive and getLive.
 */
package com.melletor.mgp.bpt.dto.search;

import java.io.Serializable;
import java.util.Date;

/**
 * A player found by the search, with the event, league and sport he plays in.
 */
public class PlayerExt implements Serializable {

	private static final long serialVersionUID = 1749556247922680125L;
	/**
	 * The codes are primitive ints and read 0 when unset, while the String fields read null.
	 */
	private int sportCode;
	private String sportDescription;
	private int leagueCode;
	private String leagueDescription;
	private int programCode;
	private int eventCode;
	/**
	 * The setter keeps the caller's Date object and the getter returns it, so changing that Date
	 * later also changes this record.
	 */
	private Date eventDate;
	private String eventDescription;
	/**
	 * A bare int id; no Category object is held or checked here.
	 */
	private int categoryId;
	private String playerName;
	/**
	 * Kept apart from playerName; both are free text, and either may be null.
	 */
	private String playerAlias;
	private String nationName;
	/**
	 * A primitive, so a hit that was never set reads false from both isLive and getLive.
	 */
	private boolean live;

	public int getSportCode() {
		return sportCode;
	}

	public void setSportCode(int sportCode) {
		this.sportCode = sportCode;
	}

	public String getSportDescription() {
		return sportDescription;
	}

	public void setSportDescription(String sportDescription) {
		this.sportDescription = sportDescription;
	}

	public int getLeagueCode() {
		return leagueCode;
	}

	public void setLeagueCode(int leagueCode) {
		this.leagueCode = leagueCode;
	}

	public String getLeagueDescription() {
		return leagueDescription;
	}

	public void setLeagueDescription(String leagueDescription) {
		this.leagueDescription = leagueDescription;
	}

	public int getProgramCode() {
		return programCode;
	}

	public void setProgramCode(int programCode) {
		this.programCode = programCode;
	}

	public int getEventCode() {
		return eventCode;
	}

	public void setEventCode(int eventCode) {
		this.eventCode = eventCode;
	}

	public Date getEventDate() {
		return eventDate;
	}

	public void setEventDate(Date eventDate) {
		this.eventDate = eventDate;
	}

	public String getEventDescription() {
		return eventDescription;
	}

	public void setEventDescription(String eventDescription) {
		this.eventDescription = eventDescription;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	public String getPlayerAlias() {
		return playerAlias;
	}

	public void setPlayerAlias(String playerAlias) {
		this.playerAlias = playerAlias;
	}

	public String getNationName() {
		return nationName;
	}

	public void setNationName(String nationName) {
		this.nationName = nationName;
	}

	public boolean isLive() {
		return live;
	}

	/**
	 * The single setter for the flag; isLive and getLive both read the value it stores.
	 */
	public void setLive(boolean live) {
		this.live = live;
	}

	/**
	 * Named getLive rather than isLive, like EventExt; the bean property is still "live".
	 */
	public boolean getLive() {
		return live;
	}

	@Override
	public String toString() {
		// eventDate prints through Date.toString in the default time zone, and the Strings are
		// quoted, so a null shows as 'null' inside the quotes.
		return "PlayerExt{" +
				"sportCode=" + sportCode +
				", sportDescription='" + sportDescription + '\'' +
				", leagueCode=" + leagueCode +
				", leagueDescription='" + leagueDescription + '\'' +
				", programCode=" + programCode +
				", eventCode=" + eventCode +
				", eventDate=" + eventDate +
				", eventDescription='" + eventDescription + '\'' +
				", categoryId=" + categoryId +
				", playerName='" + playerName + '\'' +
				", playerAlias='" + playerAlias + '\'' +
				", nationName='" + nationName + '\'' +
				", live=" + live +
				"}";
	}
}
