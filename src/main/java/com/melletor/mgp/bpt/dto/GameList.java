/*
 * Wraps one list of games in a Serializable bean. The list is held and returned as is and stays
 * null until set.
 */
package com.melletor.mgp.bpt.dto;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The games of one category (value of ResponseGamesAndGroupsByEventLive.categoryGameMap).
 */
public class GameList implements Serializable {

    private static final long serialVersionUID = -2064179419725371366L;
    private ArrayList<Game> gameList;

    public ArrayList<Game> getGameList() {
        return gameList;
    }

    public void setGameList(ArrayList<Game> gameList) {
        this.gameList = gameList;
    }

    /**
     * The list's own toString prints every game it holds.
     */
    @Override
    public String toString() {
        return "GameList{" +
                "gameList=" + gameList +
                "}";
    }
}
