/*
 * Reports a game status code together with a delay split into minutes and seconds, all set by the
 * caller.
 */
package com.melletor.mgp.blackjack.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

public class ResponseStatus extends AbstractGamesResponse {

	/**
	 * The constant STATUS_OK.
	 */
	public static final int STATUS_OK = 2;

	private static final long serialVersionUID = -373832456527715272L;
	/**
	 * A plain int with no range check. STATUS_OK is the only code this class defines for it.
	 */
	private int gameStatus;
	/**
	 * The delay is kept as two ints rather than one duration. Nothing here normalises them, so a
	 * seconds value above 59 is stored as given.
	 */
	private int minuteOfDelay;
	private int secondOfDelay;

	public ResponseStatus() {
	}

    public int getGameStatus() {
		return gameStatus;
	}

	public void setGameStatus(int gameStatus) {
		this.gameStatus = gameStatus;
	}

	public int getMinuteOfDelay() {
		return minuteOfDelay;
	}

	public void setMinuteOfDelay(int minuteOfDelay) {
		this.minuteOfDelay = minuteOfDelay;
	}

	public int getSecondOfDelay() {
		return secondOfDelay;
	}

	public void setSecondOfDelay(int secondOfDelay) {
		this.secondOfDelay = secondOfDelay;
	}

	@Override
	public String toString() {
		return super.toString() + 
				"::ResponseStatus{" +
				"gameStatus=" + gameStatus +
				", minuteOfDelay=" + minuteOfDelay +
				", secondOfDelay=" + secondOfDelay +
				'}';
	}
}
