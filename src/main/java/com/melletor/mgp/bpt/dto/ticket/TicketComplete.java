/*
 * Extends a ticket with the result of each game it covers and an each-way flag, giving the full
 * detail view of a single ticket.
 */
package com.melletor.mgp.bpt.dto.ticket;

import java.util.ArrayList;

public class TicketComplete extends Ticket {
	private ArrayList<GameResult> gameResultList;
	private boolean eachWay;

	public ArrayList<GameResult> getGameResultList() {
		return gameResultList;
	}

	public void setGameResultList(ArrayList<GameResult> gameResultList) {
		this.gameResultList = gameResultList;
	}

	public boolean isEachWay() {
		return eachWay;
	}

	public void setEachWay(boolean eachWay) {
		this.eachWay = eachWay;
	}

	/**
	 * Adds the game result list, which prints as null if it was never set, after the Ticket text,
	 * but leaves out eachWay.
	 */
	@Override
	public String toString() {
		return super.toString() + "::TicketComplete{" +
				"gameResultList=" + gameResultList +
				'}';
	}
}
