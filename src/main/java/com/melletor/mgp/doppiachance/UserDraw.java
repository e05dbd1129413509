/*
 * A Draw plus the list of contest tickets attached to it.
 */
package com.melletor.mgp.doppiachance;

import java.util.List;

public class UserDraw extends Draw {

	private List<ContestTicket> tickets;

	public List<ContestTicket> getTickets() {
		return tickets;
	}

	public void setTickets(List<ContestTicket> tickets) {
		this.tickets = tickets;
	}

	/**
	 * Prints only the ticket list under the label ContestDraw and leaves out the inherited Draw
	 * fields.
	 */
	@Override
	public String toString() {
		return "ContestDraw{" +
				"tickets=" + tickets +
				'}';
	}
}
