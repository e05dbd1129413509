/*
 * Serializable pair of an outcome id and its gain.
 */
package com.melletor.mgp.roulette;

import java.io.Serializable;

/**
 * A winning roulette outcome with its gain.
 */
public class OutcomeRoulette implements Serializable {

    private static final long serialVersionUID = 3659316461733616973L;
    /**
     * Both fields are Integer rather than int, so a missing value stays null instead of reading as
     * 0.
     */
    private Integer outcomeId;
    private Integer gain;

    public Integer getOutcomeId() {
        return outcomeId;
    }

    public void setOutcomeId(Integer outcomeId) {
        this.outcomeId = outcomeId;
    }

    public Integer getGain() {
        return gain;
    }

    public void setGain(Integer gain) {
        this.gain = gain;
    }

    /**
     * Null fields print as the word null, with no quotes.
     */
    @Override
    public String toString() {
        return "OutcomeRoulette{" +
                "outcomeId=" + outcomeId +
                ", gain=" + gain +
                "}";
    }
}
