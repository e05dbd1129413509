/*
 * Response payload that carries a list of ResponseGame entries and a list of tag strings, both
 * exposed as mutable ArrayLists.
 */
package com.melletor.mobile.bos.eurobet.casino.dto;

import com.melletor.mgp.util.Response;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("unused")
public class ResponseBaseDataGameData extends Response implements Serializable {

    private ArrayList<ResponseGame> gameList;

    private ArrayList<String> closeGameTagLists;

    public ArrayList<ResponseGame> getGameList() {
        return gameList;
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so later changes to that list show
     * through getGameList.
     */
    public void setGameList(final ArrayList<ResponseGame> gameList) {
        this.gameList = gameList;
    }

    public ArrayList<String> getCloseGameTagLists() {
        return closeGameTagLists;
    }

    public void setCloseGameTagLists(final ArrayList<String> closeGameTagLists) {
        this.closeGameTagLists = closeGameTagLists;
    }
}
