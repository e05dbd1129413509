/*
 * Contract for checking whether a virtual odd or a session outcome is selected, and for reporting
 * a new selection.
 */
package com.library.virtual.util;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;

public interface VirtualNativeOutcomeManager  {
        boolean isVirtualOddSelected(VirtualOdd odd);
        boolean isSessionOddSelected(int outcomeSelectionGroupId, int marketId, int outcomeId);
        void onVirtualOddSelected(VirtualOdd oddSelected);
}
