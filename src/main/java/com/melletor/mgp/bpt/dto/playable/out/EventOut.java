package com.melletor.mgp.bpt.dto.playable.out;

import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.SubGame;
import com.melletor.mgp.util.Response;

import java.util.ArrayList;

public class EventOut extends Event {

	private ArrayList<Game> gameList;
	
	/**
	 * Not included in toString.
	 */
	private Response response;

	public ArrayList<Game> getGameList() {
		return gameList;
	}

	public void setGameList(ArrayList<Game> gameList) {
		this.gameList = gameList;
	}
	
	/**
	 * @param gameCode
	 * @return il game di gamePt specificato con gameCode. Null se non trovato di default.
	 */
	public Game getGame(int gameCode){
		
		// Returns the first game whose code matches. Later games with the same code are never
		// reached.
		if (gameList == null) return null;
		
		for (Game g:gameList){
			if (g.getGameCode() == gameCode) return g;
		}
		
		return null;
	}

	/**
	 * Estende il metodo getGame(int gameCode) con l'aggiunta del controllo di esistenza di
	 * un set di subgame per chiave
	 * @param gameCode
	 * @param subGameCodes
	 * @return il game di gamePt specificato con gameCode. Null se non trovato
	 */
	public Game getGame(int gameCode, ArrayList<Integer> subGameCodes){
		
		if (gameList == null) return null;
		
		// getSubGameByCode runs on every game before the code check. A game with the right code
		// but without the subgames is skipped, and the search goes on to later games.
		for (Game g:gameList){
			SubGame sg = g.getSubGameByCode(subGameCodes);
			if (g.getGameCode() == gameCode && sg != null) return g;
		}
		
		return null;
	}

	public Response getResponse() {
		return response;
	}

	public void setResponse(Response response) {
		this.response = response;
	}

    @Override
    public String toString() {
        return "EventOut{" +
                "gameList=" + gameList +
                "} " + super.toString();
    }
}
