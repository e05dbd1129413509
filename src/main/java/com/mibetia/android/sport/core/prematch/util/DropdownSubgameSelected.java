/*
 * Callback contract for reading and storing whether a dropdown sub-game is selected, keyed by
 * sub-game index, arrow index and position.
 */
package com.mibetia.android.sport.core.prematch.util;

public interface DropdownSubgameSelected {
    boolean getSubgameSelected(int subgameIdx, int arrowIdx, int pos);
    void putSubgameSelection(int subgameIdx, int arrowIdx, int pos, Boolean selection);
}
