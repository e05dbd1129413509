/*
 * Holds three int limits (a minimum stake, a maximum stake and a maximum win amount), set once in
 * the constructor without any range or ordering check.
 */
package com.library.virtual.di.dto;

public class VirtualMultipleConfig {

    private final int minStake;
    private final int maxStake;
    private final int maxWinAmount;

    public VirtualMultipleConfig(int minStake, int maxStake, int maxWinAmount) {
        this.minStake = minStake;
        this.maxStake = maxStake;
        this.maxWinAmount = maxWinAmount;
    }

    public int getMinStake() {
        return minStake;
    }

    public int getMaxStake() {
        return maxStake;
    }

    public int getMaxWinAmount() {
        return maxWinAmount;
    }
}
