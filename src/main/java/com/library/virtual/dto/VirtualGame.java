/*
 * Represents a single selection on a match, adding an outcome name, outcome id, odds as text and a
 * selection key to the base match identity. Equality still comes only from the inherited key, so
 * two different selections on the same match compare equal.
 */
package com.library.virtual.dto;

import java.math.BigDecimal;

/**
 * Questa classe rappresenta una scommessa virtuale.
 */
@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class VirtualGame extends BaseVirtualGame {

    private String                  outcomeName, betOutcomeId;
    private String                  odds;

    protected String                selectionKey;

    public String getSelectionKey() {
        return selectionKey;
    }

    public void setSelectionKey(String selectionKey) {
        this.selectionKey = selectionKey;
    }

    public String getBetOutcomeId() {
        return betOutcomeId;
    }

    public void setBetOutcomeId(String betOutcomeId) {
        this.betOutcomeId = betOutcomeId;
    }

    public String getOutcomeName() {
        return outcomeName;
    }

    public void setOutcomeName(String outcomeName) {
        this.outcomeName = outcomeName;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    // Truncates odds to whole hundredths, so "1.85" gives 185 and "1.857" also gives 185; null
    // odds make the constructor throw.
    public int getOddsCents(){
        return new BigDecimal(odds).multiply(new BigDecimal(100)).toBigInteger().intValue();
    }

}
