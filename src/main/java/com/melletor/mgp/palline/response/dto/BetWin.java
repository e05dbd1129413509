/*
 * Pairs one bet identifier with an int win amount, both starting at 0; with no equals or hashCode,
 * instances in ResponsePallineInstbet's betWins list are equal only when they are the same
 * reference.
 */
package com.melletor.mgp.palline.response.dto;

public class BetWin {

    private int betIdentifier;

    private int betWinAmount;

    public int getBetIdentifier() {
        return betIdentifier;
    }

    public void setBetIdentifier(int betIdentifier) {
        this.betIdentifier = betIdentifier;
    }

    public int getBetWinAmount() {
        return betWinAmount;
    }

    public void setBetWinAmount(int betWinAmount) {
        this.betWinAmount = betWinAmount;
    }

    @Override
    public String toString() {
        return "BetWin{" +
               "betIdentifier=" + betIdentifier +
               ", betWinAmount=" + betWinAmount +
               '}';
    }
}
