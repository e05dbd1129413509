package com.melletor.mgp.bpt.dto;

import java.io.Serializable;

/**
 * Rappresenta un mercato ("MERCATO, CASA O OSPITE, SOPRA O SOTTO" ; PRIMO TEMPO/ FINALE;...)
 */
public class Market implements Serializable {

    private static final long serialVersionUID = -8003211400388294733L;

    /** Il codice del mercato */
    protected int gameCode;

    /** un breve descrittivo sul mercato (es. PRIMO GRUPPO) */
    protected String gameDescription;

    /** un identificatore legato alla struttura della scommessa (es. x1x2 = 101) */
    protected int outcomeListCode;

    protected int priority;
    
    private boolean cashable;
    
    
    /** Il codice del mercato */
    public int getGameCode() {
		return gameCode;
	}
	public void setGameCode(int gameCode) {
		this.gameCode = gameCode;
	}
	public String getGameDescription() {
		return gameDescription;
	}
	public void setGameDescription(String gameDescription) {
		this.gameDescription = gameDescription;
	}
	public int getOutcomeListCode() {
		return outcomeListCode;
	}
	public void setOutcomeListCode(int outcomeListCode) {
		this.outcomeListCode = outcomeListCode;
	}
	public int getPriority() {
		return priority;
	}
	public void setPriority(int priority) {
		this.priority = priority;
	}
	/**
	 * @return it indicates if a market should be considered in calculating aggregated games
	 */
	public boolean isCashable() {
		return cashable;
	}
	/**
	 * 
	 * @param aggregabe set it to true if you want to consider the market during aggregation
	 */
	public void setCashable(boolean aggregabe) {
		this.cashable = aggregabe;
	}
	@Override
	public String toString() {
		return "Market{" +
				"gameCode=" + gameCode +
				", gameDescription='" + gameDescription + '\'' +
				", outcomeListCode=" + outcomeListCode + '\'' +
				", priority=" + priority +
				", isCashable=" + cashable + 
				'}';
	}
}
