/*
 * Stands for one selectable result in a sub-game: its code, description, an optional alternative
 * description, odds held as an int and a selected flag. Identity is the outcome code alone.
 */
package com.melletor.mgp.bpt.dto;

import java.io.Serializable;

public class Outcome implements Serializable {

    private static final long serialVersionUID = -4648531507680310232L;

    /**
     * Puo' essere valorizzata da singoli Player.
     */
    private String altOutcomeDescription;

    private int outcomeCode;

    private String outcomeDescription;

    private int outcomeOdds;

    private boolean selected;
    /**
     * Link to the owning SubGame; toString leaves it out, which prevents endless recursion because
     * SubGame.toString prints its outcomes.
     */
    private SubGame subGame;

    public int getOutcomeCode() {
        return outcomeCode;
    }

    public void setOutcomeCode(int outcomeCode) {
        this.outcomeCode = outcomeCode;
    }

    public String getOutcomeDescription() {
        return outcomeDescription;
    }

    public void setOutcomeDescription(String outcomeDescription) {
        this.outcomeDescription = outcomeDescription;
    }

    public int getOutcomeOdds() {
        return outcomeOdds;
    }

    public void setOutcomeOdds(int outcomeOdds) {
        this.outcomeOdds = outcomeOdds;
    }

    public SubGame getSubGame() {
        return subGame;
    }

    public void setSubGame(SubGame subGame) {
        this.subGame = subGame;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getAltOutcomeDescription() {
        return altOutcomeDescription;
    }

    public void setAltOutcomeDescription(String altOutcomeDescription) {
        this.altOutcomeDescription = altOutcomeDescription;
    }

    @Override
    public String toString() {
        return "Outcome{" + "outcomeCode="
                + outcomeCode + ", outcomeDescription='"
                + outcomeDescription + '\'' + ", altOutcomeDescription='"
                + altOutcomeDescription + '\'' + ", outcomeOdds="
                + outcomeOdds + ", selected="
                + selected + '}';
    }

    /**
     * Equal when the outcome codes match, whatever the description, odds, selection or sub-game,
     * so the same code in two sub-games compares equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Outcome)) {
            return false;
        }
        Outcome outcome = (Outcome) obj;
        return this.outcomeCode == outcome.outcomeCode;
    }

    /**
     * The code itself serves as the hash, in step with equals.
     */
    @Override
    public int hashCode() {
        return outcomeCode;
    }
}
