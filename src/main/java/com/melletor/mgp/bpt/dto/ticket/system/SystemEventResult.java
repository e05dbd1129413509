/*
 * Describes one event on a system ticket and acts as a PlayableEvent: its program and event codes
 * and its live flag answer the interface directly. gameInList turns the nested bet game results
 * into GameIn objects. The event date goes through a time-zone-aware Jackson serializer.
 */
package com.melletor.mgp.bpt.dto.ticket.system;

import com.melletor.mgp.bpt.dto.playable.in.GameIn;
import com.melletor.mgp.bpt.dto.playable.in.PlayableEvent;
import com.melletor.mgp.bpt.dto.util.DtoUtils;
import com.melletor.mgp.util.JsonTimeZoneDateSerializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.codehaus.jackson.map.annotate.JsonSerialize;

public class SystemEventResult implements Serializable, PlayableEvent {

	private boolean fixed;
	private int programCode;
	private int eventCode;
	private String eventDescription;
	private Date eventDate;
	private ArrayList<SystemBetGameResult> systemBetGameResultList;
	/**
	 * A boxed flag, so isLive returns null until setLive is called, unlike the primitive fixed.
	 */
	private Boolean live;

	@Override
	public Boolean isLive() {
		return this.live;
	}

	public void setLive(Boolean live) {
		this.live = live;
	}

	public boolean isFixed() {
		return fixed;
	}

	public void setFixed(boolean fixed) {
		this.fixed = fixed;
	}

	public ArrayList<SystemBetGameResult> getSystemBetGameResultList() {
		return systemBetGameResultList;
	}

	public void setSystemBetGameResultList(ArrayList<SystemBetGameResult> systemBetGameResultList) {
		this.systemBetGameResultList = systemBetGameResultList;
	}

	public SystemEventResult() {
		super();
	}

	@Override
	public int getProgramCode() {
		return programCode;
	}

	public void setProgramCode(int programCode) {
		this.programCode = programCode;
	}

	@Override
	public int getEventCode() {
		return eventCode;
	}

	public void setEventCode(int eventCode) {
		this.eventCode = eventCode;
	}

	public String getEventDescription() {
		return eventDescription;
	}

	public void setEventDescription(String eventDescription) {
		this.eventDescription = eventDescription;
	}

	/**
	 * Jackson writes this date through JsonTimeZoneDateSerializer rather than its default date
	 * format.
	 */
	@JsonSerialize(using = JsonTimeZoneDateSerializer.class)
	public Date getEventDate() {
		return eventDate;
	}

	public void setEventDate(Date eventDate) {
		this.eventDate = eventDate;
	}

	/**
	 * Builds one new GameIn for each bet game result, in list order. Two results with the same
	 * game code give two GameIn entries.
	 */
	@Override
	public List<GameIn> gameInList() {
		GameIn gameIn;

		// A null list gives null rather than an empty list. An empty list gives an empty list.
		if (systemBetGameResultList == null) return null;
		List<GameIn> gameInList = new ArrayList<GameIn>();
		for (SystemBetGameResult betGameResult : systemBetGameResultList) {
			gameIn = new GameIn(betGameResult.getGameCode());
			// Sub-game codes are copied only when a sub-game is set. Otherwise the GameIn keeps
			// its own default.
			if (betGameResult.getSubGame() != null) {
				gameIn.setSubGameCodeList(betGameResult.getSubGame().getSubGameCodeList());
			}
			// The forecasted outcomes are passed as-is, even when null, so the converter decides
			// what a missing list becomes.
			gameIn.setOutcomesSelected(DtoUtils.convertSystemOutcomes(betGameResult.getOutcomesForecastedList()));
			gameInList.add(gameIn);
		}
		return gameInList;
	}

	@Override
	public String toString() {
		// Leaves out systemBetGameResultList, so nested games do not show in logs.
		return "SystemEventResult{" + "fixed=" + fixed + ", programCode=" + programCode + ", eventCode=" + eventCode + ", eventDescription='"
				+ eventDescription + '\'' + ", eventDate=" + eventDate + ", live=" + live + "}";
	}
}
