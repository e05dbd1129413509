/*
 * Serializable record of one ticket entered in the contest: its ticket code, when it was
 * registered, and the owning user and account.
 */
package com.melletor.mgp.doppiachance;

import java.io.Serializable;
import java.util.Date;

/**
 * A ticket registered for the second-chance contest.
 */
public class ContestTicket implements Serializable {

	private static final long serialVersionUID = -197022915605204347L;
	private String ticketAams;
	private Date registerDate;
	private String username;
	private String accountNumber;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getTicketAams() {
		return ticketAams;
	}

	public void setTicketAams(String ticketAams) {
		this.ticketAams = ticketAams;
	}

	public Date getRegisterDate() {
		return registerDate;
	}

	public void setRegisterDate(Date registerDate) {
		this.registerDate = registerDate;
	}

	/**
	 * Only ticketAams and registerDate are printed; username and accountNumber are left out, so
	 * they also stay out of Winner.toString, which embeds this text.
	 */
	@Override
	public String toString() {
		return "ContestTicket{" +
				"ticketAams='" + ticketAams + '\'' +
				", registerDate=" + registerDate +
				"}";
	}
}
