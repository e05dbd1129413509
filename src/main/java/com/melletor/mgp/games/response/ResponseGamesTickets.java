/*
 * Pairs an account number with a list of GamesTicket on top of the base result code. setGameId is
 * not a stored property: it writes one id into every ticket already in the list.
 */
package com.melletor.mgp.games.response;

import com.melletor.mgp.games.GamesTicket;

import java.util.ArrayList;

public class ResponseGamesTickets extends AbstractGamesResponse {
	private static final long serialVersionUID = -1509701977349905485L;

	/**
	 * Null until setAccountNumber is called.
	 */
	private String accountNumber;
	private ArrayList<GamesTicket> ticketList;

	public String getAccountNumber() {
		return this.accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public ArrayList<GamesTicket> getTicketList() {
		return this.ticketList;
	}

	public void setTicketList(ArrayList<GamesTicket> ticketList) {
		this.ticketList = ticketList;
	}

	/**
	 * ci avvaliamo di questo metodo per settare l'id del game
	 * 
	 * @param gameId
	 */
	public void setGameId(int gameId) {
		// Without a list this is a no-op, so setTicketList must run first; tickets added to the
		// list afterwards do not receive the id.
		if (getTicketList() == null)
			return;

		// Every ticket gets the same id, so with three tickets and gameId 7 each one ends with 7.
		// An empty list changes nothing, and a null element throws NullPointerException.
		for (GamesTicket ticket : ticketList) {
			ticket.setGameId(gameId);
		}
	}

	public String toString() {
		return super.toString() + "::" + "ResponseGamesTickets{" + "accountNumber='" + accountNumber + '\'' + ", ticketList="
				+ ticketList + '}';
	}

}
