/*
 * A response returning one complete ticket, with its game results, together with the number of the
 * account it belongs to. Both values are plain fields set by the caller.
 */
package com.melletor.mgp.bpt.dto.ticket.response;

import com.melletor.mgp.bpt.dto.ticket.TicketComplete;
import com.melletor.mgp.util.Response;

public class ResponseTicketComplete extends Response {
	/**
	 * A fixed id keeps serialized responses readable across compatible changes to this class.
	 */
	private static final long serialVersionUID = -5343934852104901091L;
	
	
	private String accountNumber;
	private TicketComplete ticketComplete;
	
	
	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public TicketComplete getTicketComplete() {
		return ticketComplete;
	}

	public void setTicketComplete(TicketComplete ticketComplete) {
		this.ticketComplete = ticketComplete;
	}

	/**
	 * This overrides Object.toString even without the annotation, adding the account number and
	 * the ticket's own text to the base response text.
	 */
	public String toString() {
		return super.toString() + "::ResponseTicketComplete{" +
				"accountNumber='" + accountNumber + '\'' +
				", ticketComplete=" + ticketComplete +
				'}';
	}

}
