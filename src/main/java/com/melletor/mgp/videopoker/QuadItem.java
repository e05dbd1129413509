/*
 * Plain holder of three int values (identifier, cardIdentifier and quadWin), with getters, setters
 * and a toString. Each value is 0 until set.
 */
package com.melletor.mgp.videopoker;

public class QuadItem {

	private int identifier;
	private int cardIdentifier;
	private int quadWin;
	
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
	public int getQuadWin() {
		return quadWin;
	}
	public void setQuadWin(int quadWin) {
		this.quadWin = quadWin;
	}

	/**
	 * Prints all three fields; unset ones show as 0.
	 */
	@Override
	public String toString() {
		return "QuadItem{" +
				"identifier=" + identifier +
				", cardIdentifier=" + cardIdentifier +
				", quadWin=" + quadWin +
				'}';
	}
}
