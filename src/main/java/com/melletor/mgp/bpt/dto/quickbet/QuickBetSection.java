package com.melletor.mgp.bpt.dto.quickbet;

import com.melletor.mgp.bpt.dto.program.Sport;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * classe dei parametri che la gestione della scommessa veloce va a configurare all'interno del tagParameters.
 * Le chiavi di ottenimento degli array sono definite nelle costanti sotto.
 */
public class QuickBetSection implements Serializable {
	
	private static final long serialVersionUID = 6111931082937553625L;

	/**
	 * codice sport che indica tutti gli sport.
	 */
	public static final int SPORT_CODE_ALL = -1;

	//all'interno della mappa parameter in tag Parameters
	public static final String CONF_SPORT_LIST_IN_MAP = "SPORT";
	/**
	 * These keys are used to read the matching lists from the parameter map. A stored
	 * configuration is found only while the key strings stay the same. Note that the games-number
	 * key is "GAMENUM".
	 */
	public static final String CONF_AMOUNT_LIST_IN_MAP = "AMOUNT";
	public static final String CONF_GAMESNUM_LIST_IN_MAP = "GAMENUM";
	public static final String CONF_MINWIN_LIST_IN_MAP = "MINWIN";

	/**
	 * All four lists are null until set. They match the SPORT, AMOUNT, GAMENUM and MINWIN keys in
	 * that order.
	 */
	private ArrayList<Sport> sportList;
	private ArrayList<Long> availableAmountList;
	private ArrayList<Integer> gamesNumberList;
	private ArrayList<Long> availableMinWin;
	
	public QuickBetSection() {
		super();
	}

	public ArrayList<Sport> getSportList() {
		return sportList;
	}

	public void setSportList(ArrayList<Sport> sportList) {
		this.sportList = sportList;
	}

	public ArrayList<Long> getAvailableAmountList() {
		return availableAmountList;
	}

	public void setAvailableAmountList(ArrayList<Long> availableAmountList) {
		this.availableAmountList = availableAmountList;
	}

	public ArrayList<Integer> getGamesNumberList() {
		return gamesNumberList;
	}

	public void setGamesNumberList(ArrayList<Integer> gamesNumberList) {
		this.gamesNumberList = gamesNumberList;
	}

	public ArrayList<Long> getAvailableMinWin() {
		return availableMinWin;
	}

	public void setAvailableMinWin(ArrayList<Long> availableMinWin) {
		this.availableMinWin = availableMinWin;
	}

	@Override
	public String toString() {
		return "QuickBetSection{" +
				"sportList=" + sportList +
				", availableAmountList=" + availableAmountList +
				", gamesNumberList=" + gamesNumberList +
				", availableMinWin=" + availableMinWin +
				'}';
	}

}
