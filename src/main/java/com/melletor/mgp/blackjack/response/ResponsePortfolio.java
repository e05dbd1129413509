/*
 * Carries a player's balance figures and a credit id back to the client. The object only stores
 * what its setters receive and prints these values after the parent's text.
 */
package com.melletor.mgp.blackjack.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

public class ResponsePortfolio extends AbstractGamesResponse {

    private static final long serialVersionUID = -5175441182517997397L;
    private int balance;
    /**
     * Stays null until set. toString wraps it in single quotes, so an unset id prints as 'null'.
     */
    private String creditId;
    private int mainBalance;

    public ResponsePortfolio() {
    }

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

    public void setMainBalance(int mainBalance) {
        this.mainBalance = mainBalance;
    }

    @Override
    public String toString() {
        return super.toString() +
                ":::ResponsePortfolio{" +
                "balance=" + balance +
                ", creditId='" + creditId + '\'' +
                ", mainBalance=" + mainBalance +
                '}';
    }
}
