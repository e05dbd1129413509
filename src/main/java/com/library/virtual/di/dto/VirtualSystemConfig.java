/*
 * Carries six limits that are fixed at construction and read only through getters. Their types are
 * mixed: minStake is an int, maxStakeForSingleCardinality is a double, and the other four are
 * longs.
 */
package com.library.virtual.di.dto;

public class VirtualSystemConfig {

    private final long minStakeForSingleCardinality;
    /**
     * This is the only double field, so comparing it with the long minimum widens that value to
     * double.
     */
    private final double maxStakeForSingleCardinality;
    private final int minStake;
    private final long maxWinAmount;
    private final long maxWinAmountForSingleCardinality;
    private final long cardinalityDefaultAmount;

    /**
     * Every argument is stored exactly as passed. Nothing checks that minimums stay below maximums
     * or that values are non-negative, so callers must supply consistent values.
     */
    public VirtualSystemConfig(
            long minStakeForSingleCardinality,
            double maxStakeForSingleCardinality,
            int minStake,
            long maxWinAmount,
            long maxWinAmountForSingleCardinality,
            long cardinalityDefaultAmount) {
        this.minStakeForSingleCardinality = minStakeForSingleCardinality;
        this.maxStakeForSingleCardinality = maxStakeForSingleCardinality;
        this.minStake = minStake;
        this.maxWinAmount = maxWinAmount;
        this.maxWinAmountForSingleCardinality = maxWinAmountForSingleCardinality;
        this.cardinalityDefaultAmount = cardinalityDefaultAmount;
    }

    public long getMinStakeForSingleCardinality() {
        return minStakeForSingleCardinality;
    }


    public double getMaxStakeForSingleCardinality() {
        return maxStakeForSingleCardinality;
    }

    public int getMinStake() {
        return minStake;
    }

    public long getMaxWinAmount() {
        return maxWinAmount;
    }

    public long getMaxWinAmountForSingleCardinality() {
        return maxWinAmountForSingleCardinality;
    }

    public long getCardinalityDefaultAmount() {
        return cardinalityDefaultAmount;
    }
}
