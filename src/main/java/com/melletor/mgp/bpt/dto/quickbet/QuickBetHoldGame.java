/*
 * Bean for one game held in a quick bet: a game code, a list of sub-game codes, a preselected
 * outcome code and a QuickEvent. The list and the event are stored by reference, not copied.
 */
package com.melletor.mgp.bpt.dto.quickbet;

import java.util.ArrayList;

public class QuickBetHoldGame {

	private int preselectedOutcomeCode;
	/**
	 * Boxed Integer codes; the field is null until set, and the list is shared with whoever passed
	 * it in.
	 */
	private ArrayList<Integer> subGameCodeList;
	private int gameCode;
	private QuickEvent quickEvent;
	
	public QuickBetHoldGame() {
		super();
	}

	public int getPreselectedOutcomeCode() {
		return preselectedOutcomeCode;
	}

	public void setPreselectedOutcomeCode(int preselectedOutcomeCode) {
		this.preselectedOutcomeCode = preselectedOutcomeCode;
	}

	public ArrayList<Integer> getSubGameCodeList() {
		return subGameCodeList;
	}

	public void setSubGameCodeList(ArrayList<Integer> subGameCodeList) {
		this.subGameCodeList = subGameCodeList;
	}

	public int getGameCode() {
		return gameCode;
	}

	public void setGameCode(int gameCode) {
		this.gameCode = gameCode;
	}

	public QuickEvent getQuickEvent() {
		return quickEvent;
	}

	public void setQuickEvent(QuickEvent quickEvent) {
		this.quickEvent = quickEvent;
	}

	@Override
	public String toString() {
		return "QuickBetHoldGame{" +
				"preselectedOutcomeCode=" + preselectedOutcomeCode +
				", subGameCodeList=" + subGameCodeList +
				", gameCode=" + gameCode +
				", quickEvent=" + quickEvent +
				'}';
	}
}
