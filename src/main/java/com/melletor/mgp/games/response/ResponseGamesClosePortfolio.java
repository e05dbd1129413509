/*
 * Adds two int values, exitAmount and mainBalance, to the base result code and description; both
 * stay 0 when unset.
 */
package com.melletor.mgp.games.response;

public class ResponseGamesClosePortfolio extends AbstractGamesResponse {
	private static final long serialVersionUID = -1889338413971950600L;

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

	/**
	 * A default instance prints as Response{code=0,
	 * codeDescription='ok'}:::ResponseGamesClosePortfolio{exitAmount=0, mainBalance=0}.
	 */
	public String toString() {
		return super.toString() + ":::" + "ResponseGamesClosePortfolio{" + "exitAmount=" + exitAmount + ", mainBalance=" + mainBalance
				+ '}';
	}
}
