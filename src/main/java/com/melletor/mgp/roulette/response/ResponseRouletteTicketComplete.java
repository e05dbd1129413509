/*
 * Deprecated AbstractGamesResponse subtype pairing an account number with one
 * RouletteTicketComplete object; both are plain fields, null until set, and toString prints the
 * account number in single quotes before the nested object's own toString.
 */
package com.melletor.mgp.roulette.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;
import com.melletor.mgp.roulette.RouletteTicketComplete;

@Deprecated
public class ResponseRouletteTicketComplete extends AbstractGamesResponse {

	private static final long serialVersionUID = 7319478801786144164L;

	private String accountNumber;

    private RouletteTicketComplete rouletteTicketComplete;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public RouletteTicketComplete getRouletteTicketComplete() {
        return rouletteTicketComplete;
    }

    public void setRouletteTicketComplete(RouletteTicketComplete rouletteTicketComplete) {
        this.rouletteTicketComplete = rouletteTicketComplete;
    }

    @Override
    public String toString() {
        return super.toString() + "::ResponseRouletteTicketComplete{" +
                "accountNumber='" + accountNumber + '\'' +
                ", rouletteTicketComplete=" + rouletteTicketComplete +
                '}';
    }
}
