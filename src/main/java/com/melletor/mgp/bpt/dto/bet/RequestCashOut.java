/*
 * Holds a cash-out request: alarm id, account number, session id and the ticket to cash, read and
 * written through plain accessors.
 */
package com.melletor.mgp.bpt.dto.bet;

import com.melletor.mgp.platform.account.CashableTicket;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching field instead of
 * failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestCashOut {

	private String alarmId;
	private String accountNumber;
	private CashableTicket cashableTicket;
	private String sessionId;

	public CashableTicket getCashableTicket() {
		return cashableTicket;
	}

	public void setCashableTicket(CashableTicket cashableTicket) {
		this.cashableTicket = cashableTicket;
	}

	public String getAlarmId() {
		return alarmId;
	}

	public void setAlarmId(String alarmId) {
		this.alarmId = alarmId;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	@Override
	public String toString() {
		// The ticket is printed through its own toString; a null field prints as null.
		return "RequestCashOut{" +
				"alarmId='" + alarmId + '\'' +
				", accountNumber='" + accountNumber + '\'' +
				", sessionId='" + sessionId + '\'' +
				", cashableTicket=" + cashableTicket +
				'}';
	}
}
