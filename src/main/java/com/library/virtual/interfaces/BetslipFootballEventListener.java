/*
 * Callback contract for deleting football bets and refreshing a webview.
 */
package com.library.virtual.interfaces;

public interface BetslipFootballEventListener {
    void deleteBet(String outcomeType);

    void deleteAllFootballBets();

    void refreshWebview();
}
