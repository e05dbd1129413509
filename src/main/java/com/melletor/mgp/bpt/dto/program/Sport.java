/*
 * Holds one program sport as a serializable bean with a code, a description, its leagues and a
 * game count. Identity is the sportCode alone: equals and hashCode both read only that field, so
 * the description, the leagues and the count play no part in lookups.
 */
package com.melletor.mgp.bpt.dto.program;

import com.melletor.mgp.bpt.dto.League;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Uno sport del palinsesto con le sue manifestazioni. Two sports are equal when their sportCode
 * is equal, so a probe holding only the code finds the sport in a list (DtoUtils.getSport).
 */
public class Sport implements Serializable {

    private static final long serialVersionUID = -4109554692735921766L;
    private int sportCode;
    private String sportDescription;
    private ArrayList<League> leagueList;
    private int gamesNumber;

    public int getSportCode() {
        return sportCode;
    }

    public void setSportCode(int sportCode) {
        this.sportCode = sportCode;
    }

    public String getSportDescription() {
        return sportDescription;
    }

    public void setSportDescription(String sportDescription) {
        this.sportDescription = sportDescription;
    }

    public ArrayList<League> getLeagueList() {
        return leagueList;
    }

    public void setLeagueList(ArrayList<League> leagueList) {
        this.leagueList = leagueList;
    }

    public int getGamesNumber() {
        return gamesNumber;
    }

    public void setGamesNumber(int gamesNumber) {
        this.gamesNumber = gamesNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Sport)) return false;
        // Any Sport subclass with the same code is also equal; for example, two sports with code 1
        // match even when their descriptions differ.
        return sportCode == ((Sport) o).sportCode;
    }

    @Override
    public int hashCode() {
        // The code itself is the hash, so code 1 hashes to 1 and equal sports agree; change
        // sportCode only while the sport is outside any hash-based set or map.
        return sportCode;
    }


    @Override
    public String toString() {
        return "Sport{" +
                "sportCode=" + sportCode +
                ", sportDescription='" + sportDescription + '\'' +
                ", leagueList=" + leagueList +
                ", gamesNumber=" + gamesNumber +
                "}";
    }
}
