package com.melletor.mobile.bos.eurobet.casino.dto;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One casino game of the casino base data (getGamesData.gameList), as Gson reads it: its code
 * (the {gameCode} of the conf's launch URL template), its name, its tile image and its tags
 * (a game carrying one of closeGameTagLists is not shown).
 */
@SuppressWarnings("unused")
public class ResponseGame implements Serializable {

    private String gameCode;
    private String gameName;
    private String imageUrl;
    private ArrayList<String> tags;

    public String getGameCode() {
        return gameCode;
    }

    public String getGameName() {
        return gameName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ArrayList<String> getTags() {
        return tags;
    }
}
