/*
 * Carries the four codes that locate a sub game. They are either set one by one through the
 * setters or copied by the second constructor from a Game, its event and a SubGameBase. toString
 * prints all four in field order.
 */
package com.melletor.mgp.bpt.dto;

import java.io.Serializable;

/**
 * Identifies a playable sub game of an event by program, event, game and sub game code.
 */
public class AvailableGame implements Serializable {

    private static final long serialVersionUID = 1591997595488812699L;
    private int programCode;
    private int eventCode;
    private int gameCode;
    private int subGameCode;

    public int getProgramCode() {
        return programCode;
    }

    public void setProgramCode(int programCode) {
        this.programCode = programCode;
    }

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public int getGameCode() {
        return gameCode;
    }

    public void setGameCode(int gameCode) {
        this.gameCode = gameCode;
    }

    public int getSubGameCode() {
        return subGameCode;
    }

    public void setSubGameCode(int subGameCode) {
        this.subGameCode = subGameCode;
    }

    /**
     * Every code stays 0 until a setter fills it.
     */
    public AvailableGame() {
    }

    /**
     * Copies the codes from the game, its event (when set) and the sub game.
     */
    public AvailableGame(Game game, SubGameBase subGame) {
        // Both game and subGame must be non-null; a null one throws NullPointerException here or
        // below.
        this.gameCode = game.getGameCode();
        // Without an event, programCode and eventCode stay 0: a game with code 5 and sub game 2
        // yields program 0, event 0, game 5, sub game 2.
        if (game.getEvent() != null) {
            this.programCode = game.getEvent().getProgramCode();
            this.eventCode = game.getEvent().getEventCode();
        }
        this.subGameCode = subGame.getSubGameCode();
    }

    @Override
    public String toString() {
        return "AvailableGame{" +
                "programCode=" + programCode +
                ", eventCode=" + eventCode +
                ", gameCode=" + gameCode +
                ", subGameCode=" + subGameCode +
                "}";
    }
}
