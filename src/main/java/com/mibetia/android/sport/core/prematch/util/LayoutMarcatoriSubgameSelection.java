/*
 * Callback fired when a sub-game choice starts. It passes the games to pick from, a title, the
 * currently selected option and the row position.
 */
package com.mibetia.android.sport.core.prematch.util;

import com.mibetia.android.sport.core.psqf.GamePsqf;

import java.util.List;

public interface LayoutMarcatoriSubgameSelection {
    void onStartSubgameSelection(List<GamePsqf> availableChoices, String title, String selectedOption,int position);
}
