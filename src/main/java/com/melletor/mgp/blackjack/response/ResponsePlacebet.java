/*
 * Response to placing a bet. It returns the slot and total balances together with the ActiveTable,
 * all set by the caller and printed by toString.
 */
package com.melletor.mgp.blackjack.response;

import com.melletor.mgp.blackjack.ActiveTable;
import com.melletor.mgp.games.response.AbstractGamesResponse;

public class ResponsePlacebet extends AbstractGamesResponse {

    private static final long serialVersionUID = -6637471238574974435L;
    private int slotBalance;
    /**
     * totalBalance and slotBalance are set separately. No field is computed from another, and each
     * stays 0 or null until set.
     */
    private int totalBalance;
    private ActiveTable activeTable;

    public int getSlotBalance() {
        return slotBalance;
    }

    public void setSlotBalance(int slotBalance) {
        this.slotBalance = slotBalance;
    }

    public int getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(int totalBalance) {
        this.totalBalance = totalBalance;
    }

    public ActiveTable getActiveTable() {
        return activeTable;
    }

    public void setActiveTable(ActiveTable activeTable) {
        this.activeTable = activeTable;
    }

    /**
     * The fields follow the parent's text, each preceded by its name.
     */
    @Override
    public String toString() {
        return super.toString() +
                ":::ResponsePlacebet{" +
                "slotBalance=" + slotBalance +
                ", totalBalance=" + totalBalance +
                ", activeTable=" + activeTable +
                '}';
    }
}
