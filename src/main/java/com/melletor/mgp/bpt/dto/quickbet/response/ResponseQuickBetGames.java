/*
 * Response subclass carrying a list of QuickBetGame; its toString prefixes the base Response's
 * text.
 */
package com.melletor.mgp.bpt.dto.quickbet.response;

import com.melletor.mgp.bpt.dto.quickbet.QuickBetGame;
import com.melletor.mgp.util.Response;

import java.util.ArrayList;

public class ResponseQuickBetGames extends Response  {

	private static final long serialVersionUID = 4541896736304118747L;

	/**
	 * Result code named for requests whose parameters produced nothing; callers compare or set it
	 * as a plain int.
	 */
	public static final int CODE_NO_RESULT_FOR_REQ_PARAMETERS = 4;
	
	private ArrayList<QuickBetGame> quickBetGameList;
	

	public ArrayList<QuickBetGame> getQuickBetGameList() {
		return quickBetGameList;
	}

	public void setQuickBetGameList(ArrayList<QuickBetGame> quickBetGameList) {
		this.quickBetGameList = quickBetGameList;
	}

	@Override	
	public String toString() { 
		return super.toString()+":::ResponseQuickBetGames{" + 
				"quickBetGameList=" + quickBetGameList +
				'}';
	}
}
