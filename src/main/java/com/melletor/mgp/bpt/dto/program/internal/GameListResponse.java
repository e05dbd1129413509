/*
 * Wraps a list of Game objects in the shared Response reply type, adding only that list.
 */
package com.melletor.mgp.bpt.dto.program.internal;

import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.util.Response;
import java.util.ArrayList;

/**
 * Games of the program for the CMS.
 */
public class GameListResponse extends Response {

    private static final long serialVersionUID = 4294374667015450276L;
    /**
     * Null until setGameList is called; the getter returns this same list, not a copy.
     */
    private ArrayList<Game> gameList;

    public ArrayList<Game> getGameList() {
        return gameList;
    }

    public void setGameList(ArrayList<Game> gameList) {
        this.gameList = gameList;
    }

    @Override
    public String toString() {
        return "GameListResponse{" +
                "gameList=" + gameList +
                "}" + super.toString();
    }
}
