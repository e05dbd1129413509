/*
 * Pairs an account number with a single GamesTicketComplete on top of the base result code. Both
 * are set by reference with no checks and are null until assigned.
 */
package com.melletor.mgp.games.response;

import com.melletor.mgp.games.GamesTicketComplete;

public class ResponseGamesTicketComplete extends AbstractGamesResponse {
	private static final long serialVersionUID = 980975621793331129L;

	private String accountNumber;
	private GamesTicketComplete gamesTicketComplete;

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public GamesTicketComplete getGamesTicketComplete() {
		return gamesTicketComplete;
	}

	public void setGamesTicketComplete(GamesTicketComplete gamesTicketComplete) {
		this.gamesTicketComplete = gamesTicketComplete;
	}

	/**
	 * Joins the base string with "::" rather than the ":::" used by several sibling classes, then
	 * prints the ticket through its own toString.
	 */
	public String toString() {
		return super.toString() + "::" + "ResponseGamesTicketComplete{" + "accountNumber='" + accountNumber + '\''
				+ ", gamesTicketComplete=" + gamesTicketComplete + '}';
	}
}
