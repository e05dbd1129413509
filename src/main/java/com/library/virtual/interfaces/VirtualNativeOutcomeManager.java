/*
 * Callbacks for selecting a virtual odd and for checking whether an odd, or a session odd
 * identified by event, market and outcome ids, is selected.
 */
package com.library.virtual.interfaces;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;

public interface VirtualNativeOutcomeManager {
    void onVirtualOddSelected(VirtualOdd virtualOdd);

    boolean isVirtualOddSelected(VirtualOdd virtualOdd);

    boolean isSessionOddSelected(int eventId, int marketId, int outcomeId);

}
