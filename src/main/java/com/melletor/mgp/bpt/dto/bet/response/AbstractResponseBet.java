package com.melletor.mgp.bpt.dto.bet.response;

import com.melletor.mgp.account.Balance;
import com.melletor.mgp.util.Response;

/**
 * Base of the bet replies (sport and virtual): the result code, the account balance after the bet
 * and the AAMS ticket id of an accepted bet.
 */
public abstract class AbstractResponseBet extends Response {

	private static final long serialVersionUID = -1301952714398715359L;
	private Balance balance;
	private String ticketAams;

	public Balance getBalance() {
		return balance;
	}

	public void setBalance(Balance balance) {
		this.balance = balance;
	}

	public String getTicketAams() {
		return ticketAams;
	}

	public void setTicketAams(String ticketAams) {
		this.ticketAams = ticketAams;
	}

	@Override
	public String toString() {
		return "AbstractResponseBet{" +
				"balance=" + balance +
				", ticketAams='" + ticketAams + '\'' +
				"}" + super.toString();
	}
}
