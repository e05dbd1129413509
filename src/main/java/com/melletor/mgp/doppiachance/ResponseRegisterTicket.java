/*
 * Response that carries a single ContestTicket on top of the base Response fields.
 */
package com.melletor.mgp.doppiachance;

import com.melletor.mgp.util.Response;

public class ResponseRegisterTicket extends Response{
	
	ContestTicket ticket;

	public ContestTicket getTicket() {
		return ticket;
	}

	public void setTicket(ContestTicket ticket) {
		this.ticket = ticket;
	}

}
