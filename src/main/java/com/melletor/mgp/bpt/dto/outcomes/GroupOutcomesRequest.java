/*
 * Holds the codes that select a program, event and game, plus an optional list of sub-game codes
 * and a live flag. Jackson binds this request from JSON and silently drops any property that has
 * no matching field. Plain getters and setters hold every value, and the class does no validation
 * of its own.
 */
package com.melletor.mgp.bpt.dto.outcomes;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupOutcomesRequest implements Serializable {

    private int programCode;

    private int eventCode;

    private int gameCode;

    /**
     * Stays null unless set, and toString then prints "null" for it.
     */
    private ArrayList<Integer> subGameCodeList;

    /**
     * The accessors are named isLive/setLive, so Jackson's bean naming exposes this field as the
     * JSON property "live", not "isLive".
     */
    private boolean isLive;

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

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    @Override
    public String toString() {
        return "GroupOutcomesRequest{" +
                "programCode=" + programCode +
                ", eventCode=" + eventCode +
                ", gameCode=" + gameCode +
                ", subGameCodeList=" + subGameCodeList +
                ", isLive=" + isLive +
                '}';
    }
}
