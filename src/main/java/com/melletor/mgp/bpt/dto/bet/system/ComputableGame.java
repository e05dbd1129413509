/*
 * Game side of the model: links back to its event and lists its outcomes and sub-game codes.
 */
package com.melletor.mgp.bpt.dto.bet.system;

import java.util.ArrayList;

public interface ComputableGame {
    ComputableEvent getEvent();

    int getGameCode();

    int getSubGameCode();

    ArrayList<ComputableOutcome> getOutcomes();

    ArrayList<Integer> getSubGameCodeList();
}
