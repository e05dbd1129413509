/*
 * Outcome side: its game, its odds as an int, a code and a bonus flag setter.
 */
package com.melletor.mgp.bpt.dto.bet.system;

public interface ComputableOutcome {
    ComputableGame getGame();

    int getOutcomeOdds();

    void setBonus(boolean b);

    int getOutcomeCode();
}
