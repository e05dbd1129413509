/*
 * Holds an active-bet slot result, namely draw id, multiplier and spot lists, total multiplier and
 * total win amount, over AbstractGamesResponse; ResponseSlotLogin carries one of these. toString
 * writes the parent's text, then ':::' and this class's fields.
 */
package com.melletor.mgp.slot.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

import java.util.ArrayList;

public class ResponseSlotActivebet extends AbstractGamesResponse {

	private static final long serialVersionUID = 3188163368658426836L;
	
	private int drawId;
	/**
	 * The list fields start null, and the getters return the stored list itself rather than a
	 * copy.
	 */
	private ArrayList<Integer> multiplierList;
	private int totalMultiplier;
	/**
	 * Stored as int, so there is no fractional part and values above Integer.MAX_VALUE cannot be
	 * held.
	 */
	private int totalWinAmount;
	private ArrayList<Integer> spotList;
	
	public int getDrawId() {
		return drawId;
	}
	public void setDrawId(int drawId) {
		this.drawId = drawId;
	}
	public ArrayList<Integer> getMultiplierList() {
		return multiplierList;
	}
	public void setMultiplierList(ArrayList<Integer> multiplierList) {
		this.multiplierList = multiplierList;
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
	public ArrayList<Integer> getSpotList() {
		return spotList;
	}
	public void setSpotList(ArrayList<Integer> spotList) {
		this.spotList = spotList;
	}
	@Override
	public String toString() {
		return super.toString() + ":::ResponseSlotActivebet" +
				"{drawId=" + drawId +
			    ", multiplierList=" + multiplierList +
			    ", totalMultiplier=" + totalMultiplier +
			    ", totalWinAmount=" + totalWinAmount +
			    ", spotList=" + spotList +
		        '}';

   	}
}
