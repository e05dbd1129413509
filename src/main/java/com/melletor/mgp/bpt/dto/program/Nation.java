/*
 * Holds one nation of a program section as a serializable bean: its name and the leagues it
 * contains.
 */
package com.melletor.mgp.bpt.dto.program;

import com.melletor.mgp.bpt.dto.League;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Nazione di una sezione di palinsesto (ProgramSectionByNation) con le sue manifestazioni.
 */
public class Nation implements Serializable {

    private static final long serialVersionUID = 3798173346391307398L;
    private String nationName;
    /**
     * Stored and returned as the same reference, with no copy; null until setLeagueList is called.
     */
    private ArrayList<League> leagueList;

    public String getNationName() {
        return nationName;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    public ArrayList<League> getLeagueList() {
        return leagueList;
    }

    public void setLeagueList(ArrayList<League> leagueList) {
        this.leagueList = leagueList;
    }

    @Override
    public String toString() {
        // Each League is printed through ArrayList.toString, so a long league list gives a long
        // line.
        return "Nation{" +
                "nationName='" + nationName + '\'' +
                ", leagueList=" + leagueList +
                "}";
    }
}
