/*
 * Holds a slot place-bet response: balance, draw id, a list of result strings, total win amount,
 * and lists of SlotWinline and SlotBonus entries, over AbstractGamesResponse.
 */
package com.melletor.mgp.slot.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;
import com.melletor.mgp.slot.response.dto.SlotBonus;
import com.melletor.mgp.slot.response.dto.SlotWinline;

import java.util.ArrayList;

public class ResponseSlotPlacebet extends AbstractGamesResponse {

	private static final long serialVersionUID = 856921156140570454L;
	
	/**
	 * balance and totalWinAmount are int, so they default to 0 when unset and cannot hold
	 * fractions.
	 */
	private int balance;
	private int drawId;
	/**
	 * The three list fields start null until set, so callers must check for null before iterating;
	 * an empty list and an absent one are different states here.
	 */
	private ArrayList<String> resultList;
	private int totalWinAmount;
	private ArrayList<SlotWinline> winlinesList;
	private ArrayList<SlotBonus> bonusList;
	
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
	public ArrayList<String> getResultList() {
		return resultList;
	}
	public void setResultList(ArrayList<String> resultList) {
		this.resultList = resultList;
	}
	public int getTotalWinAmount() {
    	return totalWinAmount;
    }
	public void setTotalWinAmount(int totalWinAmount) {
    	this.totalWinAmount = totalWinAmount;
    }
	public ArrayList<SlotWinline> getWinlinesList() {
    	return winlinesList;
    }
	public void setWinlinesList(ArrayList<SlotWinline> winlinesList) {
    	this.winlinesList = winlinesList;
    }
	public ArrayList<SlotBonus> getBonusList() {
    	return bonusList;
    }
	public void setBonusList(ArrayList<SlotBonus> bonusList) {
    	this.bonusList = bonusList;
    }
	
	@Override
	public String toString() {

		// Lists print through ArrayList.toString, so two results x and y appear as [x, y].
		return super.toString() + ":::ResponseSlotPlacebet{" +
				"balance=" + balance +
				", drawId=" + drawId +
				", resultList=" + resultList +
				", totalWinAmount=" + totalWinAmount +
				", winlinesList=" + winlinesList +
				", bonusList=" + bonusList +
				'}';
	}
}
