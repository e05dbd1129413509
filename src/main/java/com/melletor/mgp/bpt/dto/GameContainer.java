/*
 * Extends Game with an id, a description and a list of GameGroups, so a container nests groups
 * that in turn nest games. toString prints its own fields and then the Game ones.
 */
package com.melletor.mgp.bpt.dto;

import java.util.ArrayList;

/**
 * Game that holds several GameGroups of one event; the id identifies the container in the screen.
 */
public class GameContainer extends Game {

    private static final long serialVersionUID = -3489825939474324656L;
    private int id;
    private String description;
    /**
     * This is null until set; there is no add method that creates it on demand, unlike in
     * GameGroup.
     */
    private ArrayList<GameGroup> gameList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * This returns the held list itself, so changes made by callers show up in this container.
     */
    public ArrayList<GameGroup> getGameList() {
        return gameList;
    }

    public void setGameList(ArrayList<GameGroup> gameList) {
        this.gameList = gameList;
    }

    @Override
    public String toString() {
        return "GameContainer{" +
                "id=" + id +
                ", description='" + description + '\'' +
                ", gameList=" + gameList +
                "}" + super.toString();
    }
}
