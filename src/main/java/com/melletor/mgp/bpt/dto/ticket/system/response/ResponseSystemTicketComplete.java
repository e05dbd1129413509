/*
 * Wraps a complete system ticket together with an account number inside the shared Response
 * envelope. The ticket is exposed as the ticketComplete property rather than under its field name
 * systemTicketComplete.
 */
package com.melletor.mgp.bpt.dto.ticket.system.response;

import com.melletor.mgp.bpt.dto.ticket.system.SystemTicketComplete;
import com.melletor.mgp.util.Response;

public class ResponseSystemTicketComplete extends Response {

	/**
	 * A fixed ID keeps Java-serialized responses readable across rebuilds as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = -8893828528482638887L;
	private String accountNumber;
	private SystemTicketComplete systemTicketComplete;

	public ResponseSystemTicketComplete() {
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public SystemTicketComplete getTicketComplete() {
		return systemTicketComplete;
	}

	public void setTicketComplete(SystemTicketComplete systemTicketComplete) {
		this.systemTicketComplete = systemTicketComplete;
	}

	@Override
	public String toString() {
		return super.toString() + "::ResponseSystemTicketComplete{" + "accountNumber='" + accountNumber + "', systemTicketComplete="
			+ systemTicketComplete + "}";
	}
}
