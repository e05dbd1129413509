/*
 * Response to a request for another card. The caller sets the dealt Card, the Dealer's state, the
 * balances, the actions now open and any results through setters, and the client reads them back
 * through getters. Nothing is computed here: every field stays at its default (null or 0) until it
 * is set.
 */
package com.melletor.mgp.blackjack.response;

import com.melletor.mgp.blackjack.AvailableActions;
import com.melletor.mgp.blackjack.Card;
import com.melletor.mgp.blackjack.Dealer;
import com.melletor.mgp.blackjack.Result;
import com.melletor.mgp.games.response.AbstractGamesResponse;

import java.util.ArrayList;

public class ResponseAskCard extends AbstractGamesResponse {

    private static final long serialVersionUID = -4583500799572635088L;

    private Card card;
    private Dealer dealer;
    /**
     * slotBalance and totalBalance are plain ints set independently, and no check ties one to the
     * other.
     */
    private int slotBalance;
    /**
     * The setters store the lists as given, without copying, so any later change the caller makes
     * shows through the getters.
     */
    private ArrayList<AvailableActions> availableActions;
    private ArrayList<Result> results;
    private int totalBalance;

    public ResponseAskCard() {
    }

    public ArrayList<AvailableActions> getAvailableActions() {
        return availableActions;
    }

    public Dealer getDealer () {
        return dealer;
    }

    public void setDealer (final Dealer dealer) {
        this.dealer = dealer;
    }

    public void setAvailableActions(ArrayList<AvailableActions> availableActions) {
        this.availableActions = availableActions;
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public ArrayList<Result> getResults() {
        return results;
    }

    public void setResults(ArrayList<Result> results) {
        this.results = results;
    }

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

    /**
     * super.toString() comes first, and the fields then appear in an order that differs from the
     * declaration order.
     */
    @Override
    public String toString() {
        return super.toString() +
                "::ResponseAskCard{" +
                "availableActions=" + availableActions +
                ", card=" + card +
                ", results=" + results +
                ", slotBalance=" + slotBalance +
                ", dealer=" + dealer +
                ", totalBalance=" + totalBalance +
                '}';
    }
}
