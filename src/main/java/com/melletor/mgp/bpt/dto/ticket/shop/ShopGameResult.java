/*
 * A single-bet game result extended with live match data: sport code, score arrays, elapsed time,
 * won sets and team names. The team names reach the object in one of two ways. Code going through
 * EventLiveInfo calls the varargs setters, which may split a combined description into names.
 * Jackson fills the arrays through the private annotated setters, which store them as given. The
 * descriptions stay out of JSON, so the name arrays are the form that gets serialized.
 */
package com.melletor.mgp.bpt.dto.ticket.shop;

import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.ticket.GameResult;

import java.util.Arrays;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The descriptions are plain Java state: Jackson neither writes nor reads them, although the
 * getters exist.
 */
@JsonIgnoreProperties({"team1Description", "team2Description"})
public class ShopGameResult extends GameResult implements EventLiveInfo {

    private int sportCode;
    private int[] team1Scores;
    private int[] team2Scores;
    private String elapsedTime;
    private int[] wonSets;

    private String team1Description;
    private String team2Description;
    private String team1names[];
    private String team2names[];

    private Game game;

    @Override
    public int[] getTeam1Scores() {
        return team1Scores;
    }

    @Override
    public void setTeam1Scores(int[] team1Scores) {
        this.team1Scores = team1Scores;
    }

    @Override
    public String getElapsedTime() {
        return elapsedTime;
    }

    @Override
    public void setElapsedTime(String elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    @Override
    public int[] getWonSets() {
        return wonSets;
    }

    @Override
    public void setWonSets(int[] wonSets) {
        this.wonSets = wonSets;
    }

    public int getSportCode() {
        return sportCode;
    }

    public void setSportCode(int sportCode) {
        this.sportCode = sportCode;
    }

    @Override
    public int[] getTeam2Scores() {
        return team2Scores;
    }

    @Override
    public void setTeam2Scores(int[] team2Scores) {
        this.team2Scores = team2Scores;
    }

    public String getTeam1Description() {
        return team1Description;
    }

    @Override
    public void setTeam1Description(String team1Description) {
        this.team1Description = team1Description;
    }

    public String getTeam2Description() {
        return team2Description;
    }

    @Override
    public void setTeam2Description(String team2Description) {
        this.team2Description = team2Description;
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public String[] getTeam1names() {
        return team1names;
    }

    // Jackson calls this private setter when it reads "team1names", so the JSON array is stored
    // directly and never goes through the splitting overload.
    @JsonProperty("team1names")
    private void setTeam1names(String[] team1names) {
        this.team1names = team1names;
    }

    // A one-element array is treated as a combined description and split on backslashes. Two or
    // more elements are taken as the names and stored as passed. The array needs at least one
    // element, because index 0 is read when the length is not above one.
    @Override
    public void setTeam1Names(String... team1names) {
        if (team1names.length > 1) {
            this.team1names = team1names;
        } else {
            this.team1names = getTeamNames(team1names[0]);
        }
    }

    public String[] getTeam2names() {
        return team2names;
    }

    // The Jackson path for "team2names", with the same role as the team1 setter above.
    @JsonProperty("team2names")
    private void setTeam2names(String[] team2names) {
        this.team2names = team2names;
    }

    // Same rule as setTeam1Names: one element is split as a description, several are kept as they
    // are.
    @Override
    public void setTeam2Names(String... team2names) {
        if (team2names.length > 1) {
            this.team2names = team2names;
        } else {
            this.team2names = getTeamNames(team2names[0]);
        }
    }

    // Splits on every backslash, so "A\B" gives ["A", "B"]. A description with no backslash, or
    // null, gives a one-element array holding it unchanged. String.split drops trailing empty
    // parts, so "A\" gives ["A"].
    private static String[] getTeamNames(String description) {
        if (description != null && description.contains("\\")) {
            return description.split("\\\\");
        } else {
            return new String[]{description};
        }
    }

    @Override
    public String toString() {
        return "ShopGameResult{" +
                "sportCode=" + sportCode +
                ", team1Scores=" + Arrays.toString(team1Scores) +
                ", team2Scores=" + Arrays.toString(team2Scores) +
                ", elapsedTime=" + elapsedTime +
                ", wonSets=" + Arrays.toString(wonSets) +
                ", team1Description='" + team1Description + '\'' +
                ", team2Description='" + team2Description + '\'' +
                ", team1names=" + Arrays.toString(team1names) +
                ", team2names=" + Arrays.toString(team2names) +
                ", game='" + game + '\'' +
                "} " + super.toString();
    }
}
