/*
 * Extends Game with a description and a list of child games, so a group is a game that nests other
 * games. The list can be replaced through the setter or grown one game at a time through addGame.
 */
package com.melletor.mgp.bpt.dto;

import java.util.ArrayList;

/**
 * Game that groups other games under one description (a row group of an antepost event).
 */
public class GameGroup extends Game {

    private static final long serialVersionUID = 589097158554671339L;
    private String description;
    private ArrayList<Game> gameList;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<Game> getGameList() {
        return gameList;
    }

    public void setGameList(ArrayList<Game> gameList) {
        this.gameList = gameList;
    }

    /**
     * The list is created on first add, so a fresh group or one set to null can still collect
     * games. Two adds on a fresh group leave two entries.
     */
    public void addGame(Game game) {
        if (gameList == null) {
            gameList = new ArrayList<Game>();
        }
        gameList.add(game);
    }

    @Override
    public String toString() {
        return "GameGroup{" +
                "description='" + description + '\'' +
                ", gameList=" + gameList +
                "}" + super.toString();
    }
}
