package com.melletor.mgp.scratchcards.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;
import com.melletor.mgp.scratchcards.response.dto.ScratchCardResult;
import com.melletor.mgp.scratchcards.response.dto.ScratchCardWinline;

import java.util.ArrayList;

/**
 * Response to a scratch card bet: balance, draw, multiplier, revealed cells, total win and win
 * lines.
 */
public class ResponseScratchCardPlacebet extends AbstractGamesResponse {

    /**
     * Java serialization checks this value when reading, so changing it breaks reading streams
     * written with the old value.
     */
    private static final long serialVersionUID = 4270196142355021810L;

    /**
     * Amounts are plain ints that default to 0 until set, so a zero win and an unset win look the
     * same.
     */
    private int balance;
    private int drawId;
    private int multiplier;
    /**
     * Both lists stay null until set, so readers must handle null.
     */
    private ArrayList<ScratchCardResult> resultList;
    private int totalWinAmount;
    private ArrayList<ScratchCardWinline> winlinesList;

    /**
     * Gets balance.
     *
     * @return Value of balance.
     */
    public int getBalance() {
        return balance;
    }

    /**
     * Sets new balance.
     *
     * @param balance New value of balance.
     */
    public void setBalance(int balance) {
        this.balance = balance;
    }

    /**
     * Gets drawId.
     *
     * @return Value of drawId.
     */
    public int getDrawId() {
        return drawId;
    }

    /**
     * Sets new drawId.
     *
     * @param drawId New value of drawId.
     */
    public void setDrawId(int drawId) {
        this.drawId = drawId;
    }

    /**
     * Gets multiplier.
     *
     * @return Value of multiplier.
     */
    public int getMultiplier() {
        return multiplier;
    }

    /**
     * Sets new multiplier.
     *
     * @param multiplier New value of multiplier.
     */
    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    /**
     * Gets resultList.
     *
     * @return Value of resultList.
     */
    public ArrayList<ScratchCardResult> getResultList() {
        // Returns the stored list itself, so callers share it with the response.
        return resultList;
    }

    /**
     * Sets new resultList.
     *
     * @param resultList New value of resultList.
     */
    public void setResultList(ArrayList<ScratchCardResult> resultList) {
        this.resultList = resultList;
    }

    /**
     * Gets totalWinAmount.
     *
     * @return Value of totalWinAmount.
     */
    public int getTotalWinAmount() {
        return totalWinAmount;
    }

    /**
     * Sets new totalWinAmount.
     *
     * @param totalWinAmount New value of totalWinAmount.
     */
    public void setTotalWinAmount(int totalWinAmount) {
        this.totalWinAmount = totalWinAmount;
    }

    /**
     * Gets winlinesList.
     *
     * @return Value of winlinesList.
     */
    public ArrayList<ScratchCardWinline> getWinlinesList() {
        // Returns the stored list itself, so callers share it with the response.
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
        // Prefixes the superclass text with ":::" and prints every result and win line, so a full
        // grid produces a long string.
        return super.toString() + ":::ResponseScratchCardPlacebet{" +
                "balance=" + balance +
                ", drawId=" + drawId +
                ", multiplier=" + multiplier +
                ", resultList=" + resultList +
                ", totalWinAmount=" + totalWinAmount +
                ", winlinesList=" + winlinesList +
                '}';
    }

}
