/*
 * Adds a gameStatus int and a delay split into minutes and seconds to the base result code. All
 * three are unchecked plain properties that default to 0.
 */
package com.melletor.mgp.games.response;

public class ResponseGamesStatus extends AbstractGamesResponse {

	private static final long serialVersionUID = -4782241026459598689L;

	/**
	 * This is a value for gameStatus, kept apart from the base result codes; setGameStatus accepts
	 * any int.
	 */
	public static final int STATUS_OK = 2;

	private int gameStatus;
	/**
	 * Nothing normalizes the two delay parts, so minutes 0 with seconds 90 stays as given and is
	 * not turned into 1 and 30.
	 */
	private int minuteOfDelay;
	private int secondOfDelay;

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

	public String toString() {
		return super.toString() + ":::" + "ResponseGamesStatus{" + "gameStatus=" + gameStatus + ", minuteOfDelay=" + minuteOfDelay
				+ ", secondOfDelay=" + secondOfDelay + '}';
	}
}
