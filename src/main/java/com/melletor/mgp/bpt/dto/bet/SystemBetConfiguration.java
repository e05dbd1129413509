/*
 * Carries the limits for a system bet at two levels: per cardinality (default delta, minimum and
 * maximum stake, maximum win) and for the whole system (minimum and maximum total stake, maximum
 * win). All fields are boxed and stay null until set, and no method checks them against each
 * other.
 */
package com.melletor.mgp.bpt.dto.bet;

import java.io.Serializable;

public class SystemBetConfiguration implements Serializable {

    /**
     * Minimums and the default delta are Integer, while every maximum is Long, so upper limits may
     * exceed the int range.
     */
    private Integer defaultDeltaForEachCardinality;
    private Integer minStakeForEachCardinality;
    private Long maxStakeForEachCardinality;
    private Long maxWinAmountForEachCardinality;
    /**
     * Nothing here enforces that minSystemTotStake is at most maxSystemTotStake, or that
     * per-cardinality limits fit inside the system totals; any such check must be done by the user
     * of these values.
     */
    private Integer minSystemTotStake;
    private Long maxSystemTotStake;
    private Long maxSystemWinGain;

    public Integer getDefaultDeltaForEachCardinality() {
        return defaultDeltaForEachCardinality;
    }

    public void setDefaultDeltaForEachCardinality(Integer defaultDeltaForEachCardinality) {
        this.defaultDeltaForEachCardinality = defaultDeltaForEachCardinality;
    }

    public Integer getMinStakeForEachCardinality() {
        return minStakeForEachCardinality;
    }

    public void setMinStakeForEachCardinality(Integer minStakeForEachCardinality) {
        this.minStakeForEachCardinality = minStakeForEachCardinality;
    }

    public Long getMaxStakeForEachCardinality() {
        return maxStakeForEachCardinality;
    }

    public void setMaxStakeForEachCardinality(Long maxStakeForEachCardinality) {
        this.maxStakeForEachCardinality = maxStakeForEachCardinality;
    }

    public Long getMaxWinAmountForEachCardinality() {
        return maxWinAmountForEachCardinality;
    }

    public void setMaxWinAmountForEachCardinality(Long maxWinAmountForEachCardinality) {
        this.maxWinAmountForEachCardinality = maxWinAmountForEachCardinality;
    }

    public Integer getMinSystemTotStake() {
        return minSystemTotStake;
    }

    public void setMinSystemTotStake(Integer minSystemTotStake) {
        this.minSystemTotStake = minSystemTotStake;
    }

    public Long getMaxSystemTotStake() {
        return maxSystemTotStake;
    }

    public void setMaxSystemTotStake(Long maxSystemTotStake) {
        this.maxSystemTotStake = maxSystemTotStake;
    }

    public Long getMaxSystemWinGain() {
        return maxSystemWinGain;
    }

    public void setMaxSystemWinGain(Long maxSystemWinGain) {
        this.maxSystemWinGain = maxSystemWinGain;
    }

    @Override
    public String toString() {
        // Prints every field, so the full configuration appears in one log line; null values print
        // as null.
        return "SystemBetConfiguration{" +
                "defaultDeltaForEachCardinality=" + defaultDeltaForEachCardinality +
                ", minStakeForEachCardinality=" + minStakeForEachCardinality +
                ", maxStakeForEachCardinality=" + maxStakeForEachCardinality +
                ", maxWinAmountForEachCardinality=" + maxWinAmountForEachCardinality +
                ", minSystemTotStake=" + minSystemTotStake +
                ", maxSystemTotStake=" + maxSystemTotStake +
                ", maxSystemWinGain=" + maxSystemWinGain +
                '}';
    }
}
