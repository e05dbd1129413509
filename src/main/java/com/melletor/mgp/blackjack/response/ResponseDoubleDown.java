/*
 * Response to a double-down. It holds the added stake, the total stake, the balances, the one card
 * dealt, the dealer's state, the results and the actions left to the player. It is a plain holder
 * filled by setters, and no field is derived from another, so the caller must keep totalStake,
 * addStake and the balances consistent.
 */
package com.melletor.mgp.blackjack.response;

import com.melletor.mgp.blackjack.AvailableActions;
import com.melletor.mgp.blackjack.Card;
import com.melletor.mgp.blackjack.Dealer;
import com.melletor.mgp.blackjack.Result;
import com.melletor.mgp.games.response.AbstractGamesResponse;

import java.util.ArrayList;

public class ResponseDoubleDown extends AbstractGamesResponse {

    private static final long serialVersionUID = 8457240568362293542L;

    private int slotBalance;
    /**
     * Nothing here computes totalStake from addStake. Each holds exactly the value last passed to
     * its setter, or 0 by default.
     */
    private int addStake;
    private int totalBalance;
    private int totalStake;
    private Card card;
    private Dealer dealer;
    /**
     * Both lists are null until set. They are kept by reference, so any change the caller makes
     * afterwards appears in this response.
     */
    private ArrayList<Result> results;
    private ArrayList<AvailableActions> availableActions;


    public int getSlotBalance() {
        return slotBalance;
    }

    public void setSlotBalance(int slotBalance) {
        this.slotBalance = slotBalance;
    }

    public int getAddStake() {
        return addStake;
    }

    public void setAddStake(int addStake) {
        this.addStake = addStake;
    }

    public int getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(int totalBalance) {
        this.totalBalance = totalBalance;
    }

    public int getTotalStake() {
        return totalStake;
    }

    public void setTotalStake(int totalStake) {
        this.totalStake = totalStake;
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public Dealer getDealer() {
        return dealer;
    }

    public void setDealer(Dealer dealer) {
        this.dealer = dealer;
    }

    public ArrayList<Result> getResults() {
        return results;
    }

    public void setResults(ArrayList<Result> results) {
        this.results = results;
    }

    public ArrayList<AvailableActions> getAvailableActions() {
        return availableActions;
    }

    public void setAvailableActions(ArrayList<AvailableActions> availableActions) {
        this.availableActions = availableActions;
    }

    /**
     * Prints every field after the parent's text. The nested card, dealer and list contents are
     * printed through their own toString.
     */
    @Override
    public String toString() {
        return super.toString() +
                ":::ResponseDoubleDown{" +
                "slotBalance=" + slotBalance +
                ", addStake=" + addStake +
                ", totalBalance=" + totalBalance +
                ", totalStake=" + totalStake +
                ", card=" + card +
                ", dealer=" + dealer +
                ", results=" + results +
                ", availableActions=" + availableActions +
                '}';
    }
}
