/*
 * AbstractGamesResponse subtype pairing an account number with a list of GamesTicket objects; the
 * list is stored and returned by reference without copying, and toString prints the account number
 * in single quotes followed by the tickets' own toString output.
 */
package com.melletor.mgp.roulette.response;

import com.melletor.mgp.games.GamesTicket;
import com.melletor.mgp.games.response.AbstractGamesResponse;

import java.util.ArrayList;

/**
 * History transaction Response
 * 
 *         <b>Classe generica che facendo da wrapper contiene una struttura in grado di ospitare ticket di tipo differente</b>
 *
 */
public class ResponseGamesTickets extends AbstractGamesResponse {

	private static final long serialVersionUID = -5750081805112554754L;


    private String accountNumber;

    /**
     * Null until setTicketList is called; getTicketList creates no empty list, so callers must
     * handle null.
     */
    private ArrayList<GamesTicket> ticketList;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public ArrayList<GamesTicket> getTicketList() {
        return ticketList;
    }

    public void setTicketList(ArrayList<GamesTicket> ticketList) {
        this.ticketList = ticketList;
    }

    @Override
    public String toString() {
        return super.toString() + "::ResponseGamesTickets{" +
                "accountNumber='" + accountNumber + '\'' +
                ", ticketList=" + ticketList +
                '}';
    }
}
