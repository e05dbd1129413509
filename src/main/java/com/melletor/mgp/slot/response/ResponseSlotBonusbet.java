/*
 * Holds a bonus-bet slot result: balance, draw id, a single multiplier plus the total multiplier
 * and total win amount, on top of AbstractGamesResponse. Every field is a primitive int, so an
 * unset value reads as 0 rather than null, and a caller cannot tell it from a real zero.
 */
package com.melletor.mgp.slot.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

public class ResponseSlotBonusbet extends AbstractGamesResponse{

	private static final long serialVersionUID = -337976721311852019L;
	
	private int balance;
	private int drawId;
	private int multiplier;
	private int totalMultiplier;
	private int totalWinAmount;
	
	public int getBalance() {
		return balance;
	}
	public void setBalance(int balance) {
		this.balance = balance;
	}
	public int getDrawId() {
		return drawId;
	}
	public void setDrawId(int drawId) {
		this.drawId = drawId;
	}
	public int getMultiplier() {
		return multiplier;
	}
	public void setMultiplier(int multiplier) {
		this.multiplier = multiplier;
	}
	public int getTotalMultiplier() {
		return totalMultiplier;
	}
	public void setTotalMultiplier(int totalMultiplier) {
		this.totalMultiplier = totalMultiplier;
	}
	public int getTotalWinAmount() {
    	return totalWinAmount;
    }
	public void setTotalWinAmount(int totalWinAmount) {
    	this.totalWinAmount = totalWinAmount;
    }

	@Override
	public String toString() {
		// The parent's text comes first, followed by ':::' and this class's fields, matching the
		// other slot responses.
		return super.toString() + ":::ResponseSlotBonusbet" +
		        "{balance=" + balance +
		        ", drawId=" + drawId +
		        ", multiplier=" + multiplier +
		        ", totalMultiplier=" + totalMultiplier +
		        ", totalWinAmount=" + totalWinAmount +
		        '}';
	}

}
