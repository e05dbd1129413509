package com.melletor.mgp.games;

/**
 * A games ticket with its details.
 */
public class GamesTicketComplete extends GamesTicket {

	private static final long serialVersionUID = -25526036310458919L;

	@Override
	public String toString() {
		return "GamesTicketComplete{}" + super.toString();
	}
}
