/*
 * Contract for a bet that can be computed over: it exposes events, stake, gain, bet type and
 * system cardinalities, and can rebuild back-references between its parts.
 */
package com.melletor.mgp.bpt.dto.bet.system;

import java.util.ArrayList;

public interface ComputableBet {
    ArrayList<? extends ComputableEvent> getEvents();

    void setBetType(int betType);

    int getStake();

    void setStake(int amount);

    void setGain(long maxGain);

    long getGain();

    void setCircularReference();

    ArrayList<SystemCardinality> getSystemCardinalityNList();
}
