/*
 * A response listing an account's tickets together with a total count. It can also set the
 * cashable flag on every listed ticket at once.
 */
package com.melletor.mgp.bpt.dto.ticket.response;

import com.melletor.mgp.bpt.dto.ticket.Ticket;
import com.melletor.mgp.util.Response;

import java.util.ArrayList;

public class ResponseTickets extends Response {
	private static final long serialVersionUID = 6699567679281599313L;
	
	private String accountNumber;
	/**
	 * Set separately from ticketList, so it can differ from the list size, for example when the
	 * list holds only part of the account's tickets.
	 */
	private int totalTickets;
	
	private ArrayList<Ticket> ticketList;
	
	
	public String getAccountNumber() {
		return accountNumber;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	public int getTotalTickets() {
		return totalTickets;
	}
	public void setTotalTickets(int totalTickets) {
		this.totalTickets = totalTickets;
	}
	
	public ArrayList<Ticket> getTicketList() {
		return ticketList;
	}
	public void setTicketList(ArrayList<Ticket> ticketList) {
		this.ticketList = ticketList;
	}
	
	
	/**
	 * Applies the same cashable value to each ticket in the list; it does nothing when the list is
	 * null, and an empty list is left unchanged.
	 */
	public void setAllTicketCashableProperty(boolean cashable) {
		if (ticketList != null) {
			for (Ticket ticket : ticketList) {
				ticket.setCashable(cashable);
			}

		}

	}

	/**
	 * Quotes the numeric totalTickets as if it were text and opens an extra brace after the
	 * account number.
	 */
	@Override
	public String toString() {
		return super.toString() + "::ResponseTickets{" +
				"accountNumber='" + accountNumber + '\'' + "{" +
				"totalTickets='" + totalTickets + '\'' +
				", ticketList=" + ticketList +
				'}';
	}
}
