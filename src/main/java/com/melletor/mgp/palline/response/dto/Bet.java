/*
 * Plain data holder for one bet: its bet type, odd identifier, colour id, drawn-balls text, an
 * optional list of DrawnNumber, and three int amounts for stake, win and odd. It has only getters,
 * setters and toString, with no equals or hashCode, so two Bets are equal only when they are the
 * same reference.
 */
package com.melletor.mgp.palline.response.dto;

import java.util.ArrayList;

public class Bet {

    private int betTypeIdentifier;

    private String oddIdentifier;

    private String colourId;

    private String drawnBallsNumber;

    private ArrayList<DrawnNumber> drawnNumbers;

    private int stakeCents;

    private int winAmountCents;

    private int oddCents;

    /**
     * Leaves every int at 0 and every reference at null, so each field has to be filled through
     * its setter.
     */
    public Bet() {}

    /**
     * Sets only the bet type, the odd identifier and the three amounts; colourId, drawnBallsNumber
     * and drawnNumbers stay null until they are set.
     */
    public Bet(int betTypeIdentifier, String oddIdentifier, int stakeCents, int winAmountCents, int oddCents) {
        this.betTypeIdentifier = betTypeIdentifier;
        this.oddIdentifier = oddIdentifier;
        this.stakeCents = stakeCents;
        this.winAmountCents = winAmountCents;
        this.oddCents = oddCents;
    }

    public int getBetTypeIdentifier() {
        return betTypeIdentifier;
    }

    public void setBetTypeIdentifier(int betTypeIdentifier) {
        this.betTypeIdentifier = betTypeIdentifier;
    }

    public String getOddIdentifier() {
        return oddIdentifier;
    }

    public void setOddIdentifier(String oddIdentifier) {
        this.oddIdentifier = oddIdentifier;
    }

    public String getDrawnBallsNumber() {
        return drawnBallsNumber;
    }

    public void setDrawnBallsNumber(String drawnBallsNumber) {
        this.drawnBallsNumber = drawnBallsNumber;
    }

    public String getColourId() {
        return colourId;
    }

    public void setColourId(String colourId) {
        this.colourId = colourId;
    }

    public ArrayList<DrawnNumber> getDrawnNumbers() {
        return drawnNumbers;
    }

    public void setDrawnNumbers(ArrayList<DrawnNumber> drawnNumbers) {
        this.drawnNumbers = drawnNumbers;
    }

    public int getStakeCents() {
        return stakeCents;
    }

    public void setStakeCents(int stakeCents) {
        this.stakeCents = stakeCents;
    }

    public int getWinAmountCents() {
        return winAmountCents;
    }

    public void setWinAmountCents(int winAmountCents) {
        this.winAmountCents = winAmountCents;
    }

    public int getOddCents() {
        return oddCents;
    }

    public void setOddCents(int oddCents) {
        this.oddCents = oddCents;
    }

    @Override
    public String toString() {
        // The bet type prints under the label identifier, so new Bet(7, "x", 100, 250, 250) shows
        // identifier=7, and its two unset strings print quoted as 'null'.
        return "Bet{" +
               "identifier=" + betTypeIdentifier +
               ", oddIdentifier=" + oddIdentifier +
               ", colourId='" + colourId + '\'' +
               ", drawnBallsNumber='" + drawnBallsNumber + '\'' +
               ", drawnNumbers=" + drawnNumbers +
               ", stakeCents=" + stakeCents +
               ", winAmountCents=" + winAmountCents +
               ", oddCents=" + oddCents +
               '}';
    }
}
