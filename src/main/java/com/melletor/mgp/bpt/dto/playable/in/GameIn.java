/*
 * Describes one game in an incoming request: its code, its sub-game codes and the outcomes chosen.
 * Both lists start empty, so a fresh instance returns empty lists rather than null. A setter can
 * still replace either list with null.
 */
package com.melletor.mgp.bpt.dto.playable.in;

import java.util.ArrayList;
import java.util.List;

public class GameIn {

	private int gameCode;

	/**
	 * The field initializers run for either constructor, because the int constructor delegates
	 * through this().
	 */
	private List<Integer> subGameCodeList = new ArrayList<Integer>();
	
	private List<OutcomeIn> outcomesSelected = new ArrayList<OutcomeIn>();
	
	public GameIn(){
		
	}
	
	public GameIn(int gameCode) {
		this();
		this.gameCode = gameCode;
	}

	public int getGameCode() {
		return gameCode;
	}

	public void setGameCode(int gameCode) {
		this.gameCode = gameCode;
	}

	public List<OutcomeIn> getOutcomesSelected() {
		return outcomesSelected;
	}

	public void setOutcomesSelected(List<OutcomeIn> outcomesSelected) {
		this.outcomesSelected = outcomesSelected;
	}

    public List<Integer> getSubGameCodeList() {
        return subGameCodeList;
    }

    public void setSubGameCodeList(List<Integer> subGameCodeList) {
        this.subGameCodeList = subGameCodeList;
    }

    @Override
    public String toString() {
        return "GameIn{" +
                "gameCode=" + gameCode +
                ", subGameCodeList=" + subGameCodeList +
                ", outcomesSelected=" + outcomesSelected +
                '}';
    }
}
