/*
 * Wraps a list of GameSelected and finds an entry by its program and event codes.
 */
package com.melletor.mgp.bpt.dto.live;

import java.util.ArrayList;

/**
 * List of selected games, looked up by program and event code.
 */
public class GamesSelected {

    private ArrayList<GameSelected> gameSelectedList;

    public ArrayList<GameSelected> getGameSelectedList() {
        return gameSelectedList;
    }

    public void setGameSelectedList(ArrayList<GameSelected> gameSelectedList) {
        this.gameSelectedList = gameSelectedList;
    }

    public GameSelected getGameSelected(int programCode, int eventCode) {
        // A null list or a negative code gives null without scanning.
        if(gameSelectedList == null || programCode<0 || eventCode<0)
            return null;

        // Linear scan that returns the first match, so with duplicate pairs the earliest entry
        // wins; no match gives null.
        for(GameSelected gs : gameSelectedList)
            if(gs.getProgramCode() == programCode && gs.getEventCode() == eventCode)
                return gs;
        return null;
    }

    @Override
    public String toString() {
        return "GamesSelected{" +
                "gameSelectedList=" + gameSelectedList +
                '}';
    }
}
