/*
 * Callback that opens a quick bet for a game and SchedinaItem, receiving the adapter position of
 * the row that asked.
 */
package com.mibetia.android.sport.core.prematch.util;

import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.psqf.GamePsqf;

public interface ShowQuickBet {
    void showQuickBet(GamePsqf game, SchedinaItem schedinaItem, int position);
}
