/*
 * AbstractGamesResponse subtype carrying two int amounts, exitAmount and mainBalance, both 0 until
 * set; toString appends them after the inherited response text.
 */
package com.melletor.mgp.roulette.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

public class ResponseClosePortfolio extends AbstractGamesResponse {

	private static final long serialVersionUID = 9011891714344316934L;
	private int exitAmount;
    private int mainBalance;

    public int getExitAmount() {
        return exitAmount;
    }

    public void setExitAmount(int exitAmount) {
        this.exitAmount = exitAmount;
    }

    public int getMainBalance() {
        return mainBalance;
    }

    public void setMainBalance(int mainBalance) {
        this.mainBalance = mainBalance;
    }

    @Override
    public String toString() {
        // Here super is AbstractGamesResponse, so its text comes first and the two amounts follow
        // after the :: separator.
        return super.toString() + "::ResponseClosePortfolio{" +
                "exitAmount=" + exitAmount +
                ", mainBalance=" + mainBalance +
                '}';
    }
}
