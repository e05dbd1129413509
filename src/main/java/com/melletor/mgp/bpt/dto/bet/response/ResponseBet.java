/*
 * Carries the reply to a bet on top of AbstractResponseBet: an alarm id, an optional new stake,
 * incompatible events, games whose data changed, and odds-variation details. All fields are plain
 * and nullable, and toString appends the parent's text after its own.
 */
package com.melletor.mgp.bpt.dto.bet.response;

import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.bet.BetGame;
import com.melletor.mgp.bpt.dto.bet.odds.variation.OddsVariationInfo;
import com.melletor.mgp.bpt.dto.playable.in.PlayableEvent;

import java.util.ArrayList;
import java.util.List;

public class ResponseBet extends AbstractResponseBet {

	private static final long serialVersionUID = 578242068171071389L;

	private String alarmId;
	/**
	 * It is a Long rather than a long, so it stays null until set, unlike a primitive field.
	 */
	private Long newStake;
	private List<Event> incompatibleEventList;
	private List<BetGame> changedBetGameList;
	private OddsVariationInfo oddsVariationInfo;

	public OddsVariationInfo getOddsVariationInfo() {
		return oddsVariationInfo;
	}

	public void setOddsVariationInfo(OddsVariationInfo oddsVariationInfo) {
		this.oddsVariationInfo = oddsVariationInfo;
	}

	public String getAlarmId() {
		return alarmId;
	}

	public void setAlarmId(String alarmId) {
		this.alarmId = alarmId;
	}

	public Long getNewStake() {
		return newStake;
	}

	public void setNewStake(Long newStake) {
		this.newStake = newStake;
	}

	public List<Event> getIncompatibleEventList() {
		return incompatibleEventList;
	}

	public void setIncompatibleEventList(List<Event> incompatibleEventList) {
		this.incompatibleEventList = incompatibleEventList;
	}

	public List<BetGame> getChangedBetGameList() {
		return changedBetGameList;
	}

	/**
	 * Builds a fresh list on each call, holding the same BetGame objects typed as PlayableEvent.
	 * Changes to the returned list leave changedBetGameList untouched. A null changedBetGameList
	 * makes the ArrayList constructor throw NullPointerException.
	 */
	public ArrayList<PlayableEvent> getPlayableEvents() {
		return new ArrayList<PlayableEvent>(changedBetGameList);
	}

	public void setChangedBetGameList(List<BetGame> changedBetGameList) {
		this.changedBetGameList = changedBetGameList;
	}

	@Override
	public String toString() {
		return "ResponseBet{" +
				", alarmId='" + alarmId + '\'' +
				", newStake=" + newStake +
				", incompatibleEventList=" + incompatibleEventList +
				", changedBetGameList=" + changedBetGameList +
				", oddsVariationInfo=" + oddsVariationInfo +
				"} " + super.toString();
	}
}
