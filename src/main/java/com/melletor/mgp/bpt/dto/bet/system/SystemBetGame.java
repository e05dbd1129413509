/*
 * One game within a system event: a game code, a list of sub-game codes, an int comboAams, its
 * outcomes, and a back-pointer to its SystemEvent that SystemBet.setCircularReference sets.
 * Equality uses the game code, the sub-game code list and the event. The separate hash method also
 * folds in the outcomes and calls the event's hash method. The single subGameCode exposed to JSON
 * is derived lazily from the sub-game code list.
 */
package com.melletor.mgp.bpt.dto.bet.system;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonGetter;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips the outcomes property, so getOutcomes, a copy typed for ComputableGame, is neither
 * written nor read. The outcomes travel in outcomesList instead.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = "outcomes")
public class SystemBetGame implements Serializable, ComputableGame {

	private static final long serialVersionUID = -3806249965985854598L;

	private int gameCode;
	private Integer subGameCode;
	private int comboAams;
	private ArrayList<SystemOutcome> outcomesList;
	private ArrayList<Integer> subGameCodeList;
    private SystemEvent systemEvent;

    @Override
    public int getGameCode() {
		return gameCode;
	}

	public int getComboAams() {
		return comboAams;
	}

	public void setComboAams(int comboAams) {
		this.comboAams = comboAams;
	}

	/**
	 * Returns null until SystemBet.setCircularReference or setSystemEvent has run.
	 */
	public ComputableEvent getEvent() {
		return systemEvent;
	}

	public void setGameCode(int code) {
		this.gameCode = code;
	}

    @Override
    public ArrayList<Integer> getSubGameCodeList() {
		return subGameCodeList;
	}

	public void setSubGameCodeList(ArrayList<Integer> subGameCodeList) {
		this.subGameCodeList = subGameCodeList;
	}

	public ArrayList<SystemOutcome> getOutcomesList() {
		return outcomesList;
	}

	public void setOutcomesList(ArrayList<SystemOutcome> outcomesList) {
		this.outcomesList = outcomesList;
	}

	/**
	 * Maps the outcomes to their codes in list order. It returns null for a null list and an empty
	 * list for an empty one.
	 */
	public List<Integer> outcomesSelected() {
		if (outcomesList == null) {
			return null;
		}
		List<Integer> outcomesSelectedList = new ArrayList<Integer>(
				outcomesList.size());
		for (SystemOutcome systemOutcome : outcomesList) {
			outcomesSelectedList.add(systemOutcome.getOutcomeCode());
		}
		return outcomesSelectedList;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SystemBetGame)) {
			return false;
		}

		SystemBetGame that = (SystemBetGame) o;

		if (gameCode != that.gameCode) {
			return false;
		}
		// Assumes subGameCodeList is non-null, here and in both hash methods; a null list throws
		// NullPointerException.
		if (!subGameCodeList.equals(that.subGameCodeList)) {
			return false;
		}
        if (systemEvent != null ? !systemEvent.equals(that.systemEvent) : that.systemEvent != null) {
            return false;
        }

		return true;
	}

	@Override
	public int hashCode() {
		int result = gameCode;
		result = 31 * result + subGameCodeList.hashCode();
        result = 31 * result + (systemEvent != null ? systemEvent.hashCode() : 0);
		return result;
	}

	public int hash() {
		int result = gameCode;
		result = 31 * result + subGameCodeList.hashCode();
		result = 31 * result + (outcomesList != null ? outcomesListHash() : 0);
        result = 31 * result + (systemEvent != null ? systemEvent.hash() : 0);
		return result;
	}

	/**
	 * Uses the List.hashCode scheme but calls each outcome's hash method, with null elements
	 * counting as 0.
	 */
	public int outcomesListHash() {
		int hash = 1;
		for (SystemOutcome element : outcomesList)
			hash = 31 * hash + (element == null ? 0 : element.hash());
		return hash;
	}

	@Override
	@JsonGetter("subGameCode")
	public int getSubGameCode() {
		// Lazily derived from the sub game code list
		if (subGameCode == null) {
			if (subGameCodeList != null) {
				// The value is cached on the first call. For example, the list [1] gives 31*1+1 =
				// 32, and [1, 2] gives 31*32+2 = 994. Later edits to the list leave the cached
				// value unchanged.
				subGameCode = subGameCodeList.hashCode();
			} else {
				// A null list caches 0, so a list set afterwards is not reflected either.
				subGameCode = 0;
			}
		}
		return subGameCode;
	}

	public SystemEvent getSystemEvent() {
		return systemEvent;
	}

	public void setSystemEvent(SystemEvent systemEvent) {
		this.systemEvent = systemEvent;
	}

    @Override
    public String toString() {
        return "\nSystemBetGame{" +
                "gameCode=" + gameCode +
                ", comboAams=" + comboAams +
                ", subGameCodeList=" + subGameCodeList +
                ", outcomesList=" + outcomesList +
                '}';
    }

    /**
     * Copies outcomesList into a new list typed as ComputableOutcome. A null outcomesList throws
     * NullPointerException.
     */
    @Override
    public ArrayList<ComputableOutcome> getOutcomes() {
        return new ArrayList<ComputableOutcome>(outcomesList);
    }
}
