/*
 * A system-bet event result with live match data, the system counterpart of ShopGameResult. Unlike
 * that class, setTeam1Names and setTeam2Names from EventLiveInfo store the array as given.
 * Splitting a backslash-joined description happens only through the FromDescription setters. The
 * descriptions are excluded from JSON.
 */
package com.melletor.mgp.bpt.dto.ticket.shop.system;

import com.melletor.mgp.bpt.dto.ticket.shop.EventLiveInfo;
import com.melletor.mgp.bpt.dto.ticket.system.SystemEventResult;

import java.util.Arrays;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson neither writes nor reads the two descriptions, so only the name arrays travel.
 */
@JsonIgnoreProperties({"team1Description", "team2Description"})
public class SystemShopEventResult extends SystemEventResult implements EventLiveInfo {

    private int sportCode;
    private int[] team1Scores;
    private int[] team2Scores;
    private String elapsedTime;
    private int[] wonSets;
    private String team1Description;
    private String team2Description;

    private String team1names[];
    private String team2names[];


    public int getSportCode() {
        return sportCode;
    }

    public void setSportCode(int sportCode) {
        this.sportCode = sportCode;
    }

    public int[] getTeam1Scores() {
        return team1Scores;
    }

    public void setTeam1Scores(int[] team1Scores) {
        this.team1Scores = team1Scores;
    }

    public int[] getTeam2Scores() {
        return team2Scores;
    }

    public void setTeam2Scores(int[] team2Scores) {
        this.team2Scores = team2Scores;
    }

    public String getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(String elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public int[] getWonSets() {
        return wonSets;
    }

    public void setWonSets(int[] wonSets) {
        this.wonSets = wonSets;
    }

    // Called through EventLiveInfo, this stores the array unchanged with no backslash splitting,
    // whereas ShopGameResult splits a single element. Pass already-split names here, or use
    // setTeam1NamesFromDescription.
    public void setTeam1Names(String[] team1names) {
        this.team1names = team1names;
    }

    public void setTeam2Names(String[] team2names) {
        this.team2names = team2names;
    }

    public String getTeam1Description() {
        return team1Description;
    }

    public void setTeam1Description(String team1Description) {
        this.team1Description = team1Description;
    }

    public String getTeam2Description() {
        return team2Description;
    }

    public void setTeam2Description(String team2Description) {
        this.team2Description = team2Description;
    }

    public String[] getTeam1names() {
        return team1names;
    }

    // Fills the names from a combined description through getTeamNames. For example, "A\B" gives
    // ["A", "B"].
    public void setTeam1NamesFromDescription(String description) {
        this.team1names = getTeamNames(description);
    }

    // Same assignment as setTeam1Names. This spelling matches getTeam1names, so bean tools pair it
    // with the "team1names" property.
    public void setTeam1names(String[] team1names) {
        this.team1names = team1names;
    }

    public String[] getTeam2names() {
        return team2names;
    }

    public void setTeam2NamesFromDescription(String description) {
        this.team2names = getTeamNames(description);
    }

    public void setTeam2names(String[] team2names) {
        this.team2names = team2names;
    }

    // Splits on every backslash. A null description, or one without a backslash, gives a
    // one-element array holding it. Trailing empty parts are dropped, per String.split.
    private static String[] getTeamNames(String description) {
        if (description != null && description.contains("\\")) {
            return description.split("\\\\");
        } else {
            return new String[]{description};
        }
    }

    @Override
    public String toString() {
        return "SystemShopEventResult{" +
                "sportCode=" + sportCode +
                ", team1Scores=" + Arrays.toString(team1Scores) +
                ", team2Scores=" + Arrays.toString(team2Scores) +
                ", elapsedTime=" + elapsedTime +
                ", wonSets=" + Arrays.toString(wonSets) +
                ", team1Description='" + team1Description + '\'' +
                ", team2Description='" + team2Description + '\'' +
                ", team1names=" + Arrays.toString(team1names) +
                ", team2names=" + Arrays.toString(team2names) +
                "} " + super.toString();
    }
}
