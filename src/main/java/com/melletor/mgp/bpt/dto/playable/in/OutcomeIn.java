/*
 * Pairs an outcome code with its odds, both stored as ints. toString prints both values.
 */
package com.melletor.mgp.bpt.dto.playable.in;

public class OutcomeIn {

	private int outcomeCode;
	
	private int outcomeOdds;

	public int getOutcomeCode() {
		return outcomeCode;
	}

	public void setOutcomeCode(int outcomeCode) {
		this.outcomeCode = outcomeCode;
	}

	public int getOutcomeOdds() {
		return outcomeOdds;
	}

	public void setOutcomeOdds(int outcomeOdds) {
		this.outcomeOdds = outcomeOdds;
	}

    @Override
    public String toString() {
        return "OutcomeIn{" +
                "outcomeCode=" + outcomeCode +
                ", outcomeOdds=" + outcomeOdds +
                '}';
    }
}
