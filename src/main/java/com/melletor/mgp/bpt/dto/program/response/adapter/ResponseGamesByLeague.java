/*
 * Adds to the league games response a list of games grouped by date, and appends that list to the
 * parent's string form.
 */
package com.melletor.mgp.bpt.dto.program.response.adapter;

import com.melletor.mgp.bpt.dto.program.GamesByDate;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips any property named gameList when reading or writing this response.
 */
@JsonIgnoreProperties(value = {"gameList"})
public class ResponseGamesByLeague extends AbstractResponseGamesByLeague {
	
	private static final long serialVersionUID = 1465733436336907006L;

	// Games grouped by date; null until set, since there is no constructor.
	private ArrayList<GamesByDate> gamesByDateList;

	/**
	 * @return the gamesByDateList
	 */
	public ArrayList<GamesByDate> getGamesByDateList() {
		return gamesByDateList;
	}

	/**
	 * @param gamesByDateList the gamesByDateList to set
	 */
	public void setGamesByDateList(ArrayList<GamesByDate> gamesByDateList) {
		this.gamesByDateList = gamesByDateList;
	}
	
	/* (non-Javadoc)
	 * @see com.melletor.mgp.bpt.dto.program.response.adapter.AbstractResponseGamesByLeague#toString()
	 */
	@Override
	public String toString() {
		return super.toString() + "::ResponseAdapterGamesByLeague{" +
				"gamesByDateList=" + gamesByDateList + 
				"}";
	}

	

}
