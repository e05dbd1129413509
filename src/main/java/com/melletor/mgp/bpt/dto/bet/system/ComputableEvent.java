/*
 * Event side of the computable bet model: ids, a date, games and a fixed flag, plus hooks to drop
 * back-references and to filter games by a code list and a maximum count.
 */
package com.melletor.mgp.bpt.dto.bet.system;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public interface ComputableEvent extends Cloneable {

    long getEventId();

    long getProgramId();

    Date getEventDate();

    ArrayList<ComputableGame> getGames();
    
    void avoidCircularReference();

    void filterGames(List<Integer> gameCodeList, int maxGames);

    boolean isFixed();
}
