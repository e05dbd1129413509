/*
 * Holds a league-and-group response whose games are grouped by date. It flattens those groups into
 * one game list and one event list for the base class's abstract methods. The constructor leaves
 * both lists empty rather than null.
 */
package com.melletor.mgp.bpt.dto.program.response.adapter;

import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.program.Category;
import com.melletor.mgp.bpt.dto.program.GamesByDate;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(value = {"gameList"})
public class ResponseGamesByLeagueAndGroup extends ResponseGamesByLeagueAndGroupBase {
	private ArrayList<GamesByDate> gamesByDateList;

	public ResponseGamesByLeagueAndGroup(){
		gamesByDateList = new ArrayList<GamesByDate>();
		super.setCategoryList(new ArrayList<Category>());
	}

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

	// Returns null only when gamesByDateList is null; otherwise it returns a new list of every
	// date group's games in order, skipping groups whose game list is null.
	public List<Game> getGameList() {
		List<Game> gameList = null;
		if (gamesByDateList != null) {
			gameList = new ArrayList<Game>();
			for (GamesByDate gamesByDate : gamesByDateList) {
				if (gamesByDate.getGameList() != null) {
					gameList.addAll(gamesByDate.getGameList());
				}
			}
		}
		return gameList;
	}

	@Override
	public List<Event> events() {
		// Always returns a list, empty when gamesByDateList is null, built from each date group's
		// own events().
		List<Event> events = new ArrayList<Event>();
		if (gamesByDateList != null) {
			for (GamesByDate gamesByDate : gamesByDateList) {
				events.addAll(gamesByDate.events());
			}
		}
		return events;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "ResponseGamesByLeagueAndGroup{" +
				"gamesByDateList=" + gamesByDateList +
				"} " + super.toString();
	}

}
