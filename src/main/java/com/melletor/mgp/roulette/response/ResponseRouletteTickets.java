/*
 * Deprecated AbstractGamesResponse subtype with the same shape as ResponseGamesTickets, but typed
 * to a list of RouletteTicket objects; the account number and the list are stored by reference and
 * stay null until set.
 */
package com.melletor.mgp.roulette.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;
import com.melletor.mgp.roulette.RouletteTicket;

import java.util.ArrayList;

/**
 * Any reference to this class from other code produces deprecation warnings at compile time.
 */
@Deprecated
public class ResponseRouletteTickets extends AbstractGamesResponse {

    private static final long serialVersionUID = -1066303037427408767L;

	private String accountNumber;

    private ArrayList<RouletteTicket> ticketList;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public ArrayList<RouletteTicket> getTicketList() {
        return ticketList;
    }

    public void setTicketList(ArrayList<RouletteTicket> ticketList) {
        this.ticketList = ticketList;
    }

    @Override
    public String toString() {
        return super.toString() + "::ResponseRouletteTickets{" +
                "accountNumber='" + accountNumber + '\'' +
                ", ticketList=" + ticketList +
                '}';
    }
}
