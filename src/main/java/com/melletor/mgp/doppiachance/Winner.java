/*
 * Serializable record of one winner of a draw, linking a Prize and a ContestTicket with the
 * winning shop and ranking position.
 */
package com.melletor.mgp.doppiachance;

import java.io.Serializable;

/**
 * A winner of a draw: ranking position, prize won, shop and ticket.
 */
public class Winner implements Serializable {

	private static final long serialVersionUID = -1186485315909525981L;
	/**
	 * A primitive int, so an unset position reads as 0.
	 */
	private int position;
	private Prize prize;
	private String shop;
	private ContestTicket ticket;

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public Prize getPrize() {
		return prize;
	}

	public void setPrize(Prize prize) {
		this.prize = prize;
	}

	public String getShop() {
		return shop;
	}

	public void setShop(String shop) {
		this.shop = shop;
	}

	public ContestTicket getTicket() {
		return ticket;
	}

	public void setTicket(ContestTicket ticket) {
		this.ticket = ticket;
	}

	/**
	 * The ticket is wrapped in quotes even though it is an object; its text is
	 * ContestTicket.toString, which holds only the ticket code and date.
	 */
	@Override
	public String toString() {
		return "Winner{" +
				"position=" + position +
				", prize=" + prize +
				", shop='" + shop + '\'' +
				", ticket='" + ticket + '\'' +
				"}";
	}
}
