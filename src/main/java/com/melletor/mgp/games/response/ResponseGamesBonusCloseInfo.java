/*
 * Adds two int amounts, closeAmount and closeBonusAmount, to the base result code and description,
 * with plain unchecked accessors.
 */
package com.melletor.mgp.games.response;

public class ResponseGamesBonusCloseInfo extends AbstractGamesResponse {
	private static final long serialVersionUID = -1715413381455234955L;

	private int closeAmount;
	private int closeBonusAmount;

	public int getCloseAmount() {
		return closeAmount;
	}

	public void setCloseAmount(int closeAmount) {
		this.closeAmount = closeAmount;
	}

	public int getCloseBonusAmount() {
		return closeBonusAmount;
	}

	public void setCloseBonusAmount(int closeBonusAmount) {
		this.closeBonusAmount = closeBonusAmount;
	}

	/**
	 * Does not call super.toString(), so code and codeDescription are left out of this string.
	 */
	public String toString() {
		return "ResponseGamesBonusCloseInfo{" + "closeAmount=" + closeAmount + ", closeBonusAmount='" + closeBonusAmount + '\'' + '}';
	}

}
