/*
 * Adds balance, creditId and mainBalance to the base result code. It keeps the same field names as
 * the login response without the login id, bonus balance or notify; unset ints read 0 and creditId
 * reads null.
 */
package com.melletor.mgp.games.response;

public class ResponseGamesPortfolio extends AbstractGamesResponse {
	private static final long serialVersionUID = -6891619630573084567L;

	private int balance;
	private String creditId;
	private int mainBalance;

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

	/**
	 * The base string, ":::", then this block; creditId prints quoted, so a null shows as
	 * creditId='null'.
	 */
	public String toString() {
		return super.toString() + ":::" + "ResponseGamesPortfolio{" + "balance=" + balance + ", creditId='" + creditId + '\''
				+ ", mainBalance=" + mainBalance + '}';
	}

}
