/*
 * Holds the dealer's side of a blackjack hand: the cards dealt plus busted and blackjack flags,
 * which are Boolean wrappers that stay null until set.
 */
package com.melletor.mgp.blackjack;

import java.util.ArrayList;

/**
 * Classe Dealer
 */
public class Dealer {

    /**
     * Leaves cards, busted and blackjack all null.
     */
    public Dealer() {
    }

    /**
     * Shares the list the caller passed to setCards rather than keeping its own copy.
     */
    private ArrayList<Card> cards;
    /**
     * Null, not false, when never set, so callers have to check for null before unboxing it.
     */
    private Boolean busted;
    private Boolean blackjack;

    public ArrayList<Card> getCards() {
        return cards;
    }

    public void setCards(ArrayList<Card> cards) {
        this.cards = cards;
    }

    public Boolean getBusted() {
        return busted;
    }

    public void setBusted(Boolean busted) {
        this.busted = busted;
    }

    public Boolean getBlackjack() {
        return blackjack;
    }

    public void setBlackjack(Boolean blackjack) {
        this.blackjack = blackjack;
    }

    @Override
    public String toString() {
        return "Dealer{" +
                "cards=" + cards +
                ", busted=" + busted +
                ", blackjack=" + blackjack +
                '}';
    }
}
