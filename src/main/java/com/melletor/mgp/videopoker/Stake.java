/*
 * Holder of four int amounts (line, amount, callWinAmount and totalWinAmount), each 0 until set.
 * This class does no arithmetic, and nothing here ties the totals to the amount.
 */
package com.melletor.mgp.videopoker;

public class Stake {

	private int line;
	private int amount;
	private int callWinAmount;
	private int totalWinAmount;
	
	public int getLine() {
		return line;
	}
	public void setLine(int line) {
		this.line = line;
	}
	public int getAmount() {
		return amount;
	}
	public void setAmount(int amount) {
		this.amount = amount;
	}
	public int getCallWinAmount() {
		return callWinAmount;
	}
	public void setCallWinAmount(int callWinAmount) {
		this.callWinAmount = callWinAmount;
	}
	public int getTotalWinAmount() {
		return totalWinAmount;
	}
	public void setTotalWinAmount(int totalWinAmount) {
		this.totalWinAmount = totalWinAmount;
	}

	/**
	 * Prints all four values, so unset ones appear as 0.
	 */
	@Override
	public String toString() {
		return "Stake{" +
				"line=" + line +
				", amount=" + amount +
				", callWinAmount=" + callWinAmount +
				", totalWinAmount=" + totalWinAmount +
				'}';
	}
}
