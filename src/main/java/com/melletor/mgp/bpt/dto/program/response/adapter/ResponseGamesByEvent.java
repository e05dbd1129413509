package com.melletor.mgp.bpt.dto.program.response.adapter;

import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.util.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Response for one event and its games. As a ResponseEvent it is never live.
 */
public class ResponseGamesByEvent extends Response implements Serializable, ResponseEvent{
	private static final long serialVersionUID = -4873000818862070856L;
	private Event event;
	private ArrayList<Game> gameList;
	/**
	 * @return the event
	 */
	public Event getEvent() {
		return event;
	}
	/**
	 * @param event the event to set
	 */
	public void setEvent(Event event) {
		this.event = event;
	}
	/**
	 * @return the gameList
	 */
	public ArrayList<Game> getGameList() {
		return gameList;
	}
	/**
	 * @param gameList the gameList to set
	 */
	public void setGameList(ArrayList<Game> gameList) {
		this.gameList = gameList;
	}	
	/**
	 * @param gameCode
	 * @return the game with the given code, or null if none matches
	 */
	public Game getGame(int gameCode) {
		// Scans in order and returns the first game whose code matches. Returns null when gameList
		// is null or no game matches.
		Game game = null;
		if (gameList != null) {
			Iterator<Game> i = gameList.iterator();
			while (i.hasNext()) {
				Game next = i.next();
				if (next.getGameCode() == gameCode) {
					game = next;
					break;
				}
			}
		}
		return game;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "ResponseGamesByEvent{" +
				"event=" + event +
				", gameList=" + gameList +
				"} " + super.toString();
	}
	@Override
	public boolean isLive() {
		// Fixed to false; nothing in this class marks the event live.
		return false;
	}
}
