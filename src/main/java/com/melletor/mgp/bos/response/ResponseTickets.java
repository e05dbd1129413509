/*
 * Carries the tickets of one account, given by its account number, on top of the fields common to
 * every Response, with plain accessors for each. setTicketList stores the list reference it is
 * given, so the caller and this object share the same list.
 */
package com.melletor.mgp.bos.response;

import com.melletor.mgp.bos.Ticket;
import com.melletor.mgp.util.Response;

import java.util.ArrayList;

public class ResponseTickets extends Response {

    private static final long serialVersionUID = 2911749195827209090L;

    private String accountNumber;
    private ArrayList<Ticket> ticketList;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public ArrayList<Ticket> getTicketList() {
        return ticketList;
    }

    public void setTicketList(ArrayList<Ticket> ticketList) {
        this.ticketList = ticketList;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        // Starts with the base Response text, then adds the quoted account number and the ticket
        // list, each ticket printed by its own toString; a null list prints as null.
        sb.append("::ResponseTickets{" + "accountNumber='").append(accountNumber).append('\'').append(", ticketList=").append(ticketList).append('}');
        return sb.toString();
    }

}
