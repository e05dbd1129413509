/*
 * Mutable bean for one quick bet: sport code, stake, number of games, minimum win and a list of
 * QuickBetHoldGame entries. toString nests each entry's own toString, so printing it also prints
 * every held game and its QuickEvent.
 */
package com.melletor.mgp.bpt.dto.quickbet;

import java.util.ArrayList;

/**
 * oggetto principale della scommessa veloce.
 */
public class QuickBet {

	private int sportCode;
	private long stake;
	private int gamesNum;
	private long minWin;

	/**
	 * Null until set; the getter hands back the same list instance, so callers that add to or
	 * remove from it change this bean directly.
	 */
	private ArrayList<QuickBetHoldGame> quickBetHoldGameList; 

	public QuickBet() {
		super();
	}

	public int getSportCode() {
		return sportCode;
	}

	public void setSportCode(int sportCode) {
		this.sportCode = sportCode;
	}

	public long getStake() {
		return stake;
	}

	public void setStake(long stake) {
		this.stake = stake;
	}

	public int getGamesNum() {
		return gamesNum;
	}

	public void setGamesNum(int gamesNum) {
		this.gamesNum = gamesNum;
	}

	public long getMinWin() {
		return minWin;
	}

	public void setMinWin(long minWin) {
		this.minWin = minWin;
	}

	public ArrayList<QuickBetHoldGame> getQuickBetHoldGameList() {
		return quickBetHoldGameList;
	}

	public void setQuickBetHoldGameList(ArrayList<QuickBetHoldGame> quickBetHoldGameList) {
		this.quickBetHoldGameList = quickBetHoldGameList;
	}

	@Override
	public String toString() {
		return "QuickBet{" +
				"sportCode=" + sportCode +
				", stake=" + stake +
				", gamesNum=" + gamesNum +
				", minWin=" + minWin +
				", quickBetHoldGameList=" + quickBetHoldGameList +
				'}';
	}
}
