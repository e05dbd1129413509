/*
 * Callbacks that receive a virtual match event, either to show its detail or to show outcome
 * selection for a section with its odds.
 */
package com.library.virtual.interfaces;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetailMatch;

import java.util.List;

public interface SoccertEventManager {
    void showDetail(VirtualEventDetailMatch event);

    void showSelectOutcome(VirtualEventDetailMatch event, String sezione, List<VirtualOdd> virtualOdds);
}
