/*
 * Response to an insurance decision. It carries the actions now open to the player and two
 * balances set by the caller, and unlike the card responses it holds no card or dealer.
 */
package com.melletor.mgp.blackjack.response;

import com.melletor.mgp.blackjack.AvailableActions;
import com.melletor.mgp.games.response.AbstractGamesResponse;

import java.util.ArrayList;

public class ResponseInsurance extends AbstractGamesResponse {

    private static final long serialVersionUID = 1344727602013551843L;

    private ArrayList <AvailableActions> availableActions;
    private int slotBalance;
    /**
     * balance and slotBalance are separate values. Neither is derived from the other here, and
     * both default to 0.
     */
    private int balance;

    public ResponseInsurance() {
    }

    public ArrayList<AvailableActions> getAvailableActions() {
        return availableActions;
    }

    public void setAvailableActions(ArrayList<AvailableActions> availableActions) {
        this.availableActions = availableActions;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getSlotBalance() {
        return slotBalance;
    }

    public void setSlotBalance(int slotBalance) {
        this.slotBalance = slotBalance;
    }

    /**
     * Clients reading this text see the key availableAction, in the singular, for the
     * availableActions list.
     */
    @Override
    public String toString() {
        return super.toString() +
                "::ResponseInsurance{" +
                "availableAction=" + this.availableActions +
                ", slotBalance=" + slotBalance +
                ", balance=" + balance +
                '}';
    }
}
