/*
 * Carries the reply for one event's games: the event and its league, the categories to show, which
 * category is selected, and the games both as one flat list and grouped by category id. Each field
 * is set and read through plain accessors with no checks or copies, and toString appends the base
 * Response output.
 */
package com.melletor.mgp.bpt.dto.program.response.adapter;

import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.League;
import com.melletor.mgp.bpt.dto.program.Category;
import com.melletor.mgp.util.Response;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The games of one event with the categories they are shown under: categoryGameMap holds the
 * games of each category by categoryId, gameList all of them.
 */
public class ResponseGamesAndGroupByEvent extends Response {

	private static final long serialVersionUID = -688499495684131358L;
	private Event event;
	private League league;
	private ArrayList<Category> categoryList;
	/**
	 * A primitive int, so it reads 0 until setCategoryIdSelected is called.
	 */
	private int categoryIdSelected;
	/**
	 * Keyed by a boxed Integer, so get(3) with an int autoboxes and finds the games of category 3;
	 * an id that is not present gives null, not an empty list.
	 */
	private HashMap<Integer, List<Game>> categoryGameMap;
	private ArrayList<Game> gameList;

	public Event getEvent() {
		return event;
	}

	public void setEvent(Event event) {
		this.event = event;
	}

	public League getLeague() {
		return league;
	}

	public void setLeague(League league) {
		this.league = league;
	}

	public ArrayList<Category> getCategoryList() {
		return categoryList;
	}

	public void setCategoryList(ArrayList<Category> categoryList) {
		this.categoryList = categoryList;
	}

	public int getCategoryIdSelected() {
		return categoryIdSelected;
	}

	public void setCategoryIdSelected(int categoryIdSelected) {
		this.categoryIdSelected = categoryIdSelected;
	}

	public HashMap<Integer, List<Game>> getCategoryGameMap() {
		return categoryGameMap;
	}

	public void setCategoryGameMap(HashMap<Integer, List<Game>> categoryGameMap) {
		this.categoryGameMap = categoryGameMap;
	}

	public ArrayList<Game> getGameList() {
		return gameList;
	}

	public void setGameList(ArrayList<Game> gameList) {
		this.gameList = gameList;
	}

	@Override
	public String toString() {
		return "ResponseGamesAndGroupByEvent{" +
				"event=" + event +
				", league=" + league +
				", categoryList=" + categoryList +
				", categoryIdSelected=" + categoryIdSelected +
				", categoryGameMap=" + categoryGameMap +
				", gameList=" + gameList +
				"}" + super.toString();
	}
}
