/*
 * Adds login data to the base result: three int balances, creditId and loginId strings, and a
 * free-text notify value. Plain accessors with no checks; ints default to 0 and strings to null.
 */
package com.melletor.mgp.games.response;

public class ResponseGamesLogin extends AbstractGamesResponse {
	private static final long serialVersionUID = 6431915588807494531L;
	/**
	 * balance, mainBalance and mainBonusBalance are independent fields; nothing here keeps any sum
	 * or relation between them.
	 */
	private int balance;
	private String creditId;
	private String loginId;
	private int mainBalance;
	private int mainBonusBalance;
	/**
	 * A null notify means it was never set, because no constructor or default assigns it.
	 */
	private String notify;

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

	public String getLoginId() {
		return this.loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public int getMainBalance() {
		return mainBalance;
	}

	public void setMainBalance(int mainBalance) {
		this.mainBalance = mainBalance;
	}

	public int getMainBonusBalance() {
		return mainBonusBalance;
	}

	public void setMainBonusBalance(int mainBonusBalance) {
		this.mainBonusBalance = mainBonusBalance;
	}

	public String getNotify() {
		return notify;
	}

	public void setNotify(String notify) {
		this.notify = notify;
	}

	/**
	 * The fields print in a different order from their declarations: the three balances first,
	 * then the ids and notify.
	 */
	public String toString() {
		return super.toString() + ":::" + "ResponseGamesLogin{" + "balance=" + balance + ", mainBalance=" + mainBalance + ", mainBonusBalance=" + mainBonusBalance + ", creditId='" + creditId + '\'' + ", loginId='" + loginId + '\'' + ", notify='" + notify + '\'' + '}';
	}
}
