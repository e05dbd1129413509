/*
 * Gathers the state of one alto-basso table for a response: stake limits, the starting amount, the
 * cards dealt, the available action and the win figures. It only stores the values it is given,
 * and its toString nests the toString of every card and of the action.
 */
package com.melletor.mgp.altobasso.response.dto;

import java.util.ArrayList;

public class Table {

    private int identifier;
    /**
     * Like the other int fields it defaults to 0 until set.
     */
    private int drawId;
    private int minPuntata;
    private int maxPuntata;
    private int maxVincita;
    /**
     * Set through setInitAmount, which sits further down the class than its getter.
     */
    private int initAmount;
    /**
     * Shared by reference with whatever list the caller passed to setCards; a null list prints as
     * null in toString.
     */
    private ArrayList<Card> cards;
    /**
     * Null until setAction is called; toString then shows null instead of the action's flags.
     */
    private Action action;
    private int winAmount;
    private int winSuperSetteJackpot;
    /**
     * An int that the code never checks against the card identifiers; it reads 0 until set.
     */
    private int cardSetteIdentifier;
    /**
     * A Boolean wrapper, unlike the int fields, so it can also be null, meaning never set, besides
     * true or false.
     */
    private Boolean winSuperSette;

    public int getIdentifier() {
        return identifier;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public int getDrawId() {
        return drawId;
    }

	public int getInitAmount() {
		return initAmount;
	}

	public void setDrawId(int drawId) {
        this.drawId = drawId;
    }

    public int getMinPuntata() {
        return minPuntata;
    }

    public void setMinPuntata(int minPuntata) {
        this.minPuntata = minPuntata;
    }

    public int getMaxPuntata() {
        return maxPuntata;
    }

    public void setMaxPuntata(int maxPuntata) {
        this.maxPuntata = maxPuntata;
    }

    public int getMaxVincita() {
        return maxVincita;
    }

    public void setMaxVincita(int maxVincita) {
        this.maxVincita = maxVincita;
    }

    public ArrayList<Card> getCards() {
        return cards;
    }

    public void setCards(ArrayList<Card> cards) {
        this.cards = cards;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public int getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(int winAmount) {
        this.winAmount = winAmount;
    }

    public int getWinSuperSetteJackpot() {
        return winSuperSetteJackpot;
    }

    public void setWinSuperSetteJackpot(int winSuperSetteJackpot) {
        this.winSuperSetteJackpot = winSuperSetteJackpot;
    }

    public int getCardSetteIdentifier() {
        return cardSetteIdentifier;
    }

    public void setCardSetteIdentifier(int cardSetteIdentifier) {
        this.cardSetteIdentifier = cardSetteIdentifier;
    }

    public void setInitAmount(int initAmount) {
		this.initAmount = initAmount;
	}

	public Boolean getWinSuperSette() {
        return winSuperSette;
    }

    public void setWinSuperSette(Boolean winSuperSette) {
        this.winSuperSette = winSuperSette;
    }

    

	@Override
	public String toString() {
		// Every field is printed, with cards and action expanded through their own toString, so a
		// table with many cards gives a long line.
		return "Table{" +
                "identifier=" + identifier +
                ", drawId=" + drawId +
                ", minPuntata=" + minPuntata +
                ", maxPuntata=" + maxPuntata +
                ", maxVincita=" + maxVincita +
                ", initAmount=" + initAmount +
                ", cards=" + cards +
                ", action=" + action +
                ", winAmount=" + winAmount +
                ", winSuperSetteJackpot=" + winSuperSetteJackpot +
                ", cardSetteIdentifier=" + cardSetteIdentifier +
                ", winSuperSette=" + winSuperSette +
                '}';
	}
}
