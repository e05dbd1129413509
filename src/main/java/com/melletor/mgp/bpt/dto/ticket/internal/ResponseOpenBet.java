/*
 * A games response that reports how many bets are currently open, adding this count to the common
 * response state.
 */
package com.melletor.mgp.bpt.dto.ticket.internal;

import com.melletor.mgp.games.response.AbstractGamesResponse;

public class ResponseOpenBet extends AbstractGamesResponse {
	private int betOpenNumber;

	public int getBetOpenNumber() {
		return betOpenNumber;
	}

	public void setBetOpenNumber(int betOpenNumber) {
		this.betOpenNumber = betOpenNumber;
	}

	/**
	 * Prints its own count first and then appends the superclass text.
	 */
	@Override
	public String toString() {
		return "ResponseOpenBetInfo{" +
			"betOpenNumber=" + betOpenNumber +
			"} " + super.toString();
	}
}
