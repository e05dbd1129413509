/*
 * Records how a bet's odds and potential gain changed: two flags for enhanced or worse odds, an
 * int status, the stake, and paired old and accepted values for total odds and gain. It is a plain
 * Serializable holder that callers fill through setters and read back. isVariationOddsBet combines
 * the two flags into one answer.
 */
package com.melletor.mgp.bpt.dto.bet.odds.variation;

import java.io.Serializable;

public class OddsVariationInfo implements Serializable {

    /**
     * These are the values for gainVariationOddsStatus. A new instance reads 0, so it starts as
     * STATUS_GAIN_VARIATION_ODDS_EQUAL. The setter accepts any int and never checks it against
     * these three.
     */
    public static final int STATUS_GAIN_VARIATION_ODDS_EQUAL = 0;
    public static final int STATUS_GAIN_VARIATION_ODDS_DOWN = 1;
    public static final int STATUS_GAIN_VARIATION_ODDS_UP = 2;

    private boolean enhancedVariatonOdds;
    private boolean worseVariatonOdds;
    private int gainVariationOddsStatus;

    private int stake;

    /**
     * Old and accepted values come in pairs so a caller can compare them. Nothing here computes
     * one from the other or checks how they relate.
     */
    private long acceptedTotalOdds;
    private long oldTotalOdds;

    private long acceptedGain;
    private long oldGain;

    /**
     * Returns true when either flag is set, including when both are set. With neither flag set,
     * which is the default, it returns false.
     */
    public boolean isVariationOddsBet() {
        return enhancedVariatonOdds || worseVariatonOdds;
    }

    public int getStake() {
        return stake;
    }

    public void setStake(int newStake) {
        this.stake = newStake;
    }

    public long getAcceptedTotalOdds() {
        return acceptedTotalOdds;
    }

    public void setAcceptedTotalOdds(long acceptedTotalOdds) {
        this.acceptedTotalOdds = acceptedTotalOdds;
    }

    public long getOldTotalOdds() {
        return oldTotalOdds;
    }

    public void setOldTotalOdds(long oldTotalOdds) {
        this.oldTotalOdds = oldTotalOdds;
    }

    public long getAcceptedGain() {
        return acceptedGain;
    }

    public void setAcceptedGain(long acceptedGain) {
        this.acceptedGain = acceptedGain;
    }

    public long getOldGain() {
        return oldGain;
    }

    public void setOldGain(long oldGain) {
        this.oldGain = oldGain;
    }

    public boolean isEnhancedVariatonOdds() {
        return enhancedVariatonOdds;
    }

    public void setEnhancedVariatonOdds(boolean enhancedVariatonOdds) {
        this.enhancedVariatonOdds = enhancedVariatonOdds;
    }

    public boolean isWorseVariatonOdds() {
        return worseVariatonOdds;
    }

    public void setWorseVariatonOdds(boolean worseVariatonOdds) {
        this.worseVariatonOdds = worseVariatonOdds;
    }

    public int getGainVariationOddsStatus() {
        return gainVariationOddsStatus;
    }

    public void setGainVariationOddsStatus(int gainVariationOddsStatus) {
        this.gainVariationOddsStatus = gainVariationOddsStatus;
    }

    @Override
    public String toString() {
        return "OddsVariationInfo{" +
                "enhancedVariatonOdds=" + enhancedVariatonOdds +
                ", worseVariatonOdds=" + worseVariatonOdds +
                ", gainVariationOddsStatus=" + gainVariationOddsStatus +
                ", stake=" + stake +
                ", acceptedTotalOdds=" + acceptedTotalOdds +
                ", oldTotalOdds=" + oldTotalOdds +
                ", acceptedGain=" + acceptedGain +
                ", oldGain=" + oldGain +
                '}';
    }
}
