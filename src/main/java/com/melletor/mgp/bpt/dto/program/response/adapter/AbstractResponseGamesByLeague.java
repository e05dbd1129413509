package com.melletor.mgp.bpt.dto.program.response.adapter;

import com.melletor.mgp.bpt.dto.Market;
import com.melletor.mgp.util.Response;

import java.util.ArrayList;

/**
 * Base for league responses carrying one game code and its markets. Both fields are protected so
 * subclasses can fill them directly.
 */
public abstract class AbstractResponseGamesByLeague extends Response {
	private static final long serialVersionUID = 1747221868825716359L;
	
	protected int gameCode;
	protected ArrayList<Market> marketList;
	/**
	 * @return the gameCode
	 */
	public int getGameCode() {
		return gameCode;
	}
	/**
	 * @param gameCode the gameCode to set
	 */
	public void setGameCode(int gameCode) {
		this.gameCode = gameCode;
	}
	/**
	 * @return the marketList
	 */
	public ArrayList<Market> getMarketList() {
		return marketList;
	}
	/**
	 * @param marketList the marketList to set
	 */
	public void setMarketList(ArrayList<Market> marketList) {
		this.marketList = marketList;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Parent output comes first, and subclasses append theirs after this block.
		return super.toString() + "::AbstractResponseGamesByLeague{" +
				"gameCode=" + gameCode +
				", marketList=" + marketList +				
				"}";
	}
}
