/*
 * Plain data holder for one rapid-bet entry: an id, two display texts and an ordered list of
 * GamePsqf pages. RapidBetAdapter keys its remembered page on the id, shows the descriptions in
 * the row header, and shows one horizontal page per list element.
 */
package com.melletor.mobile.bos.eurobet.live.metric;

import com.mibetia.android.sport.core.psqf.GamePsqf;

import java.util.ArrayList;

public class RapidBetGame {
    private String gameDescription;
    private String helpDescription;
    private ArrayList<GamePsqf> gameList;
    private String id;

    public String getGameDescription() {
        return gameDescription;
    }

    public void setGameDescription(String gameDescription) {
        this.gameDescription = gameDescription;
    }

    public String getHelpDescription() {
        return helpDescription;
    }

    public void setHelpDescription(String helpDescription) {
        this.helpDescription = helpDescription;
    }

    public ArrayList<GamePsqf> getGameList() {
        return gameList;
    }

    public void setGameList(ArrayList<GamePsqf> gameList) {
        this.gameList = gameList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
