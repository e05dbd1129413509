/*
 * Extends the common games login response with blackjack data: an ActiveTable and a list of tables
 * with their limits. The caller sets both, and both are printed after the parent's text.
 */
package com.melletor.mgp.blackjack.response;

import com.melletor.mgp.blackjack.ActiveTable;
import com.melletor.mgp.blackjack.Table;
import com.melletor.mgp.games.response.ResponseGamesLogin;

import java.util.ArrayList;

public class ResponseBlackJackLogin extends ResponseGamesLogin {

    private static final long serialVersionUID = -7801071359196049204L;
    private ActiveTable activeTable;
    /**
     * Holds the ArrayList passed in, without copying it, and is null until set.
     */
    private ArrayList<Table> tableLimitList;

    public ResponseBlackJackLogin() {
    }

    public ActiveTable getActiveTable() {
        return activeTable;
    }

    public void setActiveTable(ActiveTable activeTable) {
        this.activeTable = activeTable;
    }

    public ArrayList<Table> getTableLimitList() {
        return tableLimitList;
    }

    public void setTableLimitList(ArrayList<Table> tableLimitList) {
        this.tableLimitList = tableLimitList;
    }

    @Override
    public String toString() {
        return super.toString() +
                ":::ResponseBlackJackLogin{" +
                "activeTable=" + activeTable +
                ", tableLimitList=" + tableLimitList +
                '}';
    }
}
