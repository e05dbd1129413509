package com.melletor.mgp.scratchcards.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;
import com.melletor.mgp.scratchcards.response.dto.ScratchCardBonus;
import com.melletor.mgp.scratchcards.response.dto.ScratchCardCombination;
import com.melletor.mgp.scratchcards.response.dto.ScratchCardWinline;

import java.util.ArrayList;

/**
 * Response carrying the scratch card setup: stake limits, grid size, win lines, combinations and
 * bonus. The inherited fields come first in toString.
 */
public class ResponseScratchCardInit extends AbstractGamesResponse {

    /**
     * Java serialization checks this value when reading, so changing it makes streams written with
     * the old value unreadable.
     */
    private static final long serialVersionUID = -7655761728657299798L;

    /**
     * The int fields stay 0 until set, so an unset limit cannot be told apart from a real zero.
     */
    private int maxStake;
    private int minStake;
    private int winlinesNumber;
    private int columnNumber;
    private int rowNumber;
    /**
     * The list and bonus fields stay null until set, so readers must handle null.
     */
    private ArrayList<ScratchCardCombination> combinationsList;
    private ScratchCardBonus bonus;
    private ArrayList<ScratchCardWinline> winlinesList;

    /**
     * Gets maxStake.
     *
     * @return Value of maxStake.
     */
    public int getMaxStake() {
        return maxStake;
    }

    /**
     * Sets new maxStake.
     *
     * @param maxStake New value of maxStake.
     */
    public void setMaxStake(int maxStake) {
        this.maxStake = maxStake;
    }

    /**
     * Gets minStake.
     *
     * @return Value of minStake.
     */
    public int getMinStake() {
        return minStake;
    }

    /**
     * Sets new minStake.
     *
     * @param minStake New value of minStake.
     */
    public void setMinStake(int minStake) {
        this.minStake = minStake;
    }

    /**
     * Gets winlinesNumber.
     *
     * @return Value of winlinesNumber.
     */
    public int getWinlinesNumber() {
        return winlinesNumber;
    }

    /**
     * Sets new winlinesNumber.
     *
     * @param winlinesNumber New value of winlinesNumber.
     */
    public void setWinlinesNumber(int winlinesNumber) {
        this.winlinesNumber = winlinesNumber;
    }

    /**
     * Gets columnNumber.
     *
     * @return Value of columnNumber.
     */
    public int getColumnNumber() {
        return columnNumber;
    }

    /**
     * Sets new columnNumber.
     *
     * @param columnNumber New value of columnNumber.
     */
    public void setColumnNumber(int columnNumber) {
        this.columnNumber = columnNumber;
    }

    /**
     * Gets rowNumber.
     *
     * @return Value of rowNumber.
     */
    public int getRowNumber() {
        return rowNumber;
    }

    /**
     * Sets new rowNumber.
     *
     * @param rowNumber New value of rowNumber.
     */
    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    /**
     * Gets combinationsList.
     *
     * @return Value of combinationsList.
     */
    public ArrayList<ScratchCardCombination> getCombinationsList() {
        // Returns the stored list itself, not a copy, so a caller's changes alter this response.
        return combinationsList;
    }

    /**
     * Sets new combinationsList.
     *
     * @param combinationsList New value of combinationsList.
     */
    public void setCombinationsList(ArrayList<ScratchCardCombination> combinationsList) {
        // Keeps the caller's list by reference, so later changes to it show up here.
        this.combinationsList = combinationsList;
    }

    /**
     * Gets bonus.
     *
     * @return Value of bonus.
     */
    public ScratchCardBonus getBonus() {
        return bonus;
    }

    /**
     * Sets new bonus.
     *
     * @param bonus New value of bonus.
     */
    public void setBonus(ScratchCardBonus bonus) {
        this.bonus = bonus;
    }

    /**
     * Gets winlinesList.
     *
     * @return Value of winlinesList.
     */
    public ArrayList<ScratchCardWinline> getWinlinesList() {
        // Returns the stored list itself, shared with whoever set it.
        return winlinesList;
    }

    /**
     * Sets new winlinesList.
     *
     * @param winlinesList New value of winlinesList.
     */
    public void setWinlinesList(ArrayList<ScratchCardWinline> winlinesList) {
        this.winlinesList = winlinesList;
    }

    @Override
    public String toString() {
        // Prefixes the superclass text with ":::". Null lists and bonus print as "null". Filled
        // ones print every element through its own toString, so long lists make long log lines.
        return super.toString() + ":::ResponseScratchCardInit{" +
                "maxStake=" + maxStake +
                ", minStake=" + minStake +
                ", winlinesNumber=" + winlinesNumber +
                ", columnNumber=" + columnNumber +
                ", rowNumber=" + rowNumber +
                ", combinationsList=" + combinationsList +
                ", bonus=" + bonus +
                ", winlinesList=" + winlinesList +
                '}';
    }

}
