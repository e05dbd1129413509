/*
 * Plain holder of three int values (identifier, cardIdentifier and doubleWin), with getters,
 * setters and a toString. Each value is 0 until set.
 */
package com.melletor.mgp.videopoker;

public class DoubleItem {

	private int identifier;
	private int cardIdentifier;
	private int doubleWin;
	
	public int getIdentifier() {
		return identifier;
	}
	public void setIdentifier(int identifier) {
		this.identifier = identifier;
	}
	public int getCardIdentifier() {
		return cardIdentifier;
	}
	public void setCardIdentifier(int cardIdentifier) {
		this.cardIdentifier = cardIdentifier;
	}
	public int getDoubleWin() {
		return doubleWin;
	}
	public void setDoubleWin(int doubleWin) {
		this.doubleWin = doubleWin;
	}

	/**
	 * Prints all three fields, so a 0 may mean the value was never set.
	 */
	@Override
	public String toString() {
		return "DoubleItem{" +
				"identifier=" + identifier +
				", cardIdentifier=" + cardIdentifier +
				", doubleWin=" + doubleWin +
				'}';
	}
}
