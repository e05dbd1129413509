/*
 * Holds one blackjack hand position: its identifier, the state flags, the stake amounts, the cards
 * dealt and the moves still open to it. Flags are Boolean wrappers that may be null, while amounts
 * and ids are ints that default to 0; the class only stores what it is given.
 */
package com.melletor.mgp.blackjack;

import java.util.ArrayList;

/**
 * Classe Slot
 */
public class Slot {

    /**
     * Creates an empty slot with every Boolean, the card list and the available actions null, and
     * all ints 0.
     */
    public Slot() {
    }

    private int identifier;
    /**
     * Left null until setPlayed is called, which is why every Boolean getter here can return null.
     */
    private Boolean played;
    private Boolean blackjack;
    private Boolean doubledown;
    private Boolean insurance;
    /**
     * The code does not link stake and totalStake; each is set on its own.
     */
    private int stake;
    /**
     * An int that reads 0 when unset; no check ties it to another slot's identifier.
     */
    private int splitSlot;
    private int totalStake;
    /**
     * Kept by reference, so the caller's later changes to the list show up here.
     */
    private ArrayList<Card> cards;
    /**
     * Holds its own slotId and currentPlaySlot, which this class does not keep in step with
     * identifier.
     */
    private AvailableActions availableActions;

    public int getIdentifier() {
        return identifier;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public Boolean getPlayed() {
        return played;
    }

    public void setPlayed(Boolean played) {
        this.played = played;
    }

    public Boolean getBlackjack() {
        return blackjack;
    }

    public void setBlackjack(Boolean blackjack) {
        this.blackjack = blackjack;
    }

    public Boolean getDoubledown() {
        return doubledown;
    }

    public void setDoubledown(Boolean doubledown) {
        this.doubledown = doubledown;
    }

    public Boolean getInsurance() {
        return insurance;
    }

    public void setInsurance(Boolean insurance) {
        this.insurance = insurance;
    }

    public int getStake() {
        return stake;
    }

    public void setStake(int stake) {
        this.stake = stake;
    }

    public int getSplitSlot() {
        return splitSlot;
    }

    public void setSplitSlot(int splitSlot) {
        this.splitSlot = splitSlot;
    }

    public int getTotalStake() {
        return totalStake;
    }

    public void setTotalStake(int totalStake) {
        this.totalStake = totalStake;
    }

    public ArrayList<Card> getCards() {
        return cards;
    }

    public void setCards(ArrayList<Card> cards) {
        this.cards = cards;
    }

    public AvailableActions getAvailableActions() {
        return availableActions;
    }

    public void setAvailableActions(AvailableActions availableActions) {
        this.availableActions = availableActions;
    }

    @Override
    public String toString() {
        // Nests the toString of each card and of the available actions, so a single slot prints
        // all of its detail on one line.
        return "Slot{" +
                "identifier=" + identifier +
                ", played=" + played +
                ", blackjack=" + blackjack +
                ", doubledown=" + doubledown +
                ", insurance=" + insurance +
                ", stake=" + stake +
                ", splitSlot=" + splitSlot +
                ", totalStake=" + totalStake +
                ", cards=" + cards +
                ", availableActions=" + availableActions +
                '}';
    }
}
