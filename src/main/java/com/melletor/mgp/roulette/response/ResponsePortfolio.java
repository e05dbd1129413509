/*
 * AbstractGamesResponse subtype holding balance, creditId and mainBalance with plain accessors;
 * the ints default to 0 and creditId to null. toString appends the three fields after the
 * inherited response text, quoting creditId in single quotes, so a null creditId prints as 'null'.
 */
package com.melletor.mgp.roulette.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

public class ResponsePortfolio extends AbstractGamesResponse {

	private static final long serialVersionUID = -3302540675397649581L;
	private int balance;
    private String creditId;
    private int  mainBalance;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getCreditId() {
        return creditId;
    }

    public void setCreditId(String creditId) {
        this.creditId = creditId;
    }

    public int getMainBalance() {
        return mainBalance;
    }

    public void setMainBalance(int  mainBalance) {
        this.mainBalance =  mainBalance;
    }

    @Override
    public String toString() {
        return super.toString() + "::ResponsePortfolio{" +
                "balance=" + balance +
                ", creditId='" + creditId + '\'' +
                ", mainBalance=" +  mainBalance +
                '}';
    }
}
