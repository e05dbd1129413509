package com.melletor.mgp.scratchcards.response.dto;

import java.util.ArrayList;

/**
 * Bonus data: an identifier, the linked combination id and a list of multipliers.
 */
public class ScratchCardBonus {

    private int identifier;
    private int combinationId;
    /**
     * Null until set. Its elements are boxed Integers, so a null element fails when unboxed to
     * int.
     */
    private ArrayList<Integer> multipliersList;

    /**
     * Gets identifier.
     *
     * @return Value of identifier.
     */
    public int getIdentifier() {
        return identifier;
    }

    /**
     * Sets new identifier.
     *
     * @param identifier New value of identifier.
     */
    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    /**
     * Gets combinationId.
     *
     * @return Value of combinationId.
     */
    public int getCombinationId() {
        return combinationId;
    }

    /**
     * Sets new combinationId.
     *
     * @param combinationId New value of combinationId.
     */
    public void setCombinationId(int combinationId) {
        this.combinationId = combinationId;
    }

    /**
     * Gets multipliersList.
     *
     * @return Value of multipliersList.
     */
    public ArrayList<Integer> getMultipliersList() {
        // Returns the stored list itself, not a copy.
        return multipliersList;
    }

    /**
     * Sets new multipliersList.
     *
     * @param multipliersList New value of multipliersList.
     */
    public void setMultipliersList(ArrayList<Integer> multipliersList) {
        // Keeps the caller's list by reference, so later changes to it show up here.
        this.multipliersList = multipliersList;
    }

    @Override
    public String toString() {
        return "ScratchCardBonus{" +
                "identifier=" + identifier +
                ", combinationId=" + combinationId +
                ", multipliersList=" + multipliersList +
                '}';
    }

}
