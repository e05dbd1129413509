/*
 * Records a chosen game as program, event and game codes plus a list of sub-game codes. Equality
 * and hashing use only the program and event codes, so two instances naming the same event with
 * different games or sub-games are equal and hash alike. GamesSelected.getGameSelected matches on
 * the same pair.
 */
package com.melletor.mgp.bpt.dto.live;

import java.util.ArrayList;

public class GameSelected  {

    private int programCode;
    private int eventCode;
    private int gameCode;
    private ArrayList<Integer> subGameCodeList;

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

    public ArrayList<Integer> getSubGameCodeList() {
        return subGameCodeList;
    }

    public void setSubGameCodeList(ArrayList<Integer> subGameCodeList) {
        this.subGameCodeList = subGameCodeList;
    }

    @Override
    public String toString() {
        return "GameSelected{" +
                "programCode=" + programCode +
                ", eventCode=" + eventCode +
                ", gameCode=" + gameCode +
                ", subGameCodeList=" + subGameCodeList +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GameSelected)) return false;

        GameSelected that = (GameSelected) o;

        // gameCode and subGameCodeList are left out, so (program 5, event 7, game 1) equals
        // (program 5, event 7, game 2).
        if (eventCode != that.eventCode) return false;
        if (programCode != that.programCode) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = programCode;
        // Built from the same two fields as equals, so equal objects get equal hashes; program 5
        // and event 7 give 31*5+7 = 162.
        result = 31 * result + eventCode;
        return result;
    }
}
