/*
 * Carries the blackjack ActiveTable back to the client as a games response. A setter fills it, and
 * toString appends it after the text from AbstractGamesResponse.
 */
package com.melletor.mgp.blackjack.response;

import com.melletor.mgp.blackjack.ActiveTable;
import com.melletor.mgp.games.response.AbstractGamesResponse;

public class ResponseActiveTable extends AbstractGamesResponse {

    private static final long serialVersionUID = -3405253365170496106L;
    private ActiveTable activeTable;


    public ActiveTable getActiveTable() {
        return activeTable;
    }

    public void setActiveTable(ActiveTable activeTable) {
        this.activeTable = activeTable;
    }

    /**
     * The table is printed through its own toString, so an unset table shows as null.
     */
    @Override
    public String toString() {
        return super.toString() + ":::ResponseActiveTable{" +
                "activeTable=" + activeTable +
                '}';
    }
}
