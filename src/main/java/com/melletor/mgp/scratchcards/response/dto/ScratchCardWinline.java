package com.melletor.mgp.scratchcards.response.dto;

import java.util.ArrayList;
import java.util.List;

public class ScratchCardWinline {

    /**
     * Boxed Boolean, so it can be null, and unboxing getBonusWon() into a boolean then throws
     * NullPointerException.
     */
    private Boolean isBonusWon;
    private int combinationId;
    private int identifier;
    private int winlineSingleAmount;
    private ArrayList<Integer> cellPositions;

    /**
     * Copies cellPositions into a new list, so later changes to the argument do not reach this
     * object. A null list throws NullPointerException from addAll.
     */
    public ScratchCardWinline(Boolean isBonusWon, int combinationId, int identifier, int winlineSingleAmount, List<Integer> cellPositions) {
        this.isBonusWon = isBonusWon;
        this.combinationId = combinationId;
        this.identifier = identifier;
        this.winlineSingleAmount = winlineSingleAmount;
        // 3 is only the starting capacity, so longer inputs simply grow the list.
        this.cellPositions = new ArrayList<>(3);
        this.cellPositions.addAll(cellPositions);
    }

    /**
     * Leaves isBonusWon and cellPositions null and the ints at 0 until the setters fill them.
     */
    public ScratchCardWinline() {
    }

    /**
     * Gets bonusWon.
     *
     * @return Value of bonusWon.
     */
    public Boolean getBonusWon() {
        return isBonusWon;
    }

    /**
     * Sets new bonusWon.
     *
     * @param bonusWon New value of bonusWon.
     */
    public void setBonusWon(Boolean bonusWon) {
        isBonusWon = bonusWon;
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
     * Gets winlineSingleAmount.
     *
     * @return Value of winlineSingleAmount.
     */
    public int getWinlineSingleAmount() {
        return winlineSingleAmount;
    }

    /**
     * Sets new winlineSingleAmount.
     *
     * @param winlineSingleAmount New value of winlineSingleAmount.
     */
    public void setWinlineSingleAmount(int winlineSingleAmount) {
        this.winlineSingleAmount = winlineSingleAmount;
    }

    /**
     * Gets cellPositions.
     *
     * @return Value of cellPositions.
     */
    public ArrayList<Integer> getCellPositions() {
        return cellPositions;
    }

    /**
     * Sets new cellPositions.
     *
     * @param cellPositions New value of cellPositions.
     */
    public void setCellPositions(ArrayList<Integer> cellPositions) {
        // Unlike the constructor, stores the given list by reference without copying.
        this.cellPositions = cellPositions;
    }

    @Override
    public String toString() {
        return "ScratchCardWinline{" +
                "isBonusWon=" + isBonusWon +
                ", combinationId=" + combinationId +
                ", identifier=" + identifier +
                ", winlineSingleAmount=" + winlineSingleAmount +
                ", cellPositions=" + cellPositions +
                '}';
    }

}
