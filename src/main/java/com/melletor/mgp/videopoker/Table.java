/*
 * Groups the state of one table. It holds the int limits minPuntata, maxPuntata and maxVincita, a
 * draw id, the Card list, one Stake and one Result, and lists of DoubleItem and QuadItem. Every
 * reference field is null and every int is 0 until its setter is called. The setters store the
 * given objects directly, so a caller that changes a list or a Stake afterwards changes this table
 * too. toString descends into each nested object's own toString.
 */
package com.melletor.mgp.videopoker;

import java.util.ArrayList;

public class Table {

	private int identifier;
	/**
	 * Nothing in this class checks that minPuntata ≤ maxPuntata or that a Stake amount lies
	 * between them.
	 */
	private int minPuntata;
	private int maxPuntata;
	private int maxVincita;
	private int drawId;
	private ArrayList<Card> cards;
	private Stake stake;
	private Result result;
	private ArrayList<DoubleItem> doubleItems;
	private ArrayList<QuadItem> quadItems;
	
	public int getIdentifier() {
		return identifier;
	}
	public void setIdentifier(int identifier) {
		this.identifier = identifier;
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
	public int getDrawId() {
		return drawId;
	}
	public void setDrawId(int drawId) {
		this.drawId = drawId;
	}
	public ArrayList<Card> getCards() {
		return cards;
	}
	/**
	 * Keeps the caller's list, not a copy.
	 */
	public void setCards(ArrayList<Card> cards) {
		this.cards = cards;
	}
	public Stake getStake() {
		return stake;
	}
	public void setStake(Stake stake) {
		this.stake = stake;
	}
	public Result getResult() {
		return result;
	}
	public void setResult(Result result) {
		this.result = result;
	}
	public ArrayList<DoubleItem> getDoubleItems() {
		return doubleItems;
	}
	public void setDoubleItems(ArrayList<DoubleItem> doubleItems) {
		this.doubleItems = doubleItems;
	}
	public ArrayList<QuadItem> getQuadItems() {
		return quadItems;
	}
	public void setQuadItems(ArrayList<QuadItem> quadItems) {
		this.quadItems = quadItems;
	}

	/**
	 * Builds the text from every nested object, so the output grows with the number of cards and
	 * items, and any unset field prints as null.
	 */
	@Override
	public String toString() {
		return "Table{" +
				"identifier=" + identifier +
				", minPuntata=" + minPuntata +
				", maxPuntata=" + maxPuntata +
				", maxVincita=" + maxVincita +
				", drawId=" + drawId +
				", cards=" + cards +
				", stake=" + stake +
				", result=" + result +
				", doubleItems=" + doubleItems +
				", quadItems=" + quadItems +
				'}';
	}
}
