/*
 * Response subclass wrapping an ArrayList of AvailableGame, which the setter stores by reference.
 */
package com.melletor.mgp.bpt.dto.response;

import com.melletor.mgp.bpt.dto.AvailableGame;
import com.melletor.mgp.util.Response;

import java.util.ArrayList;

public class ResponseAvailableGames extends Response {
	
	/**
	 * The fixed serialization id must stay unchanged for previously serialized responses to still
	 * read back.
	 */
	private static final long serialVersionUID = -2494829302047669788L;
	
	private ArrayList<AvailableGame> gameList;

	public ArrayList<AvailableGame> getGameList() {
		return gameList;
	}

	public void setGameList(ArrayList<AvailableGame> gameList) {
		this.gameList = gameList;
	}

	@Override
	public String toString() {
		return "ResponseAvailableGames{" +
				"gameList=" + gameList +
				'}';
	}
}
