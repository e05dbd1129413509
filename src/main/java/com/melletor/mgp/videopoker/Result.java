/*
 * Holds a point identifier, a list of Card objects and four Boolean flags, all set from outside
 * through setters.
 */
package com.melletor.mgp.videopoker;

import java.util.ArrayList;

public class Result {

	private int pointIdentifier;
	private ArrayList<Card> validCards;
	/**
	 * The four flags are Boolean wrappers and start null. Using a getter in an if or a boolean
	 * expression before setting it throws NullPointerException on unboxing.
	 */
	private Boolean hold;
	private Boolean stay;
	private Boolean doub;
	private Boolean quad;
	
	public int getPointIdentifier() {
		return pointIdentifier;
	}
	public void setPointIdentifier(int pointIdentifier) {
		this.pointIdentifier = pointIdentifier;
	}
	public ArrayList<Card> getValidCards() {
		return validCards;
	}
	/**
	 * Stores the caller's list itself, with no copy.
	 */
	public void setValidCards(ArrayList<Card> validCards) {
		this.validCards = validCards;
	}
	public Boolean getHold() {
		return hold;
	}
	public void setHold(Boolean hold) {
		this.hold = hold;
	}
	public Boolean getStay() {
		return stay;
	}
	public void setStay(Boolean stay) {
		this.stay = stay;
	}
	public Boolean getDoub() {
		return doub;
	}
	public void setDoub(Boolean doub) {
		this.doub = doub;
	}
	public Boolean getQuad() {
		return quad;
	}
	public void setQuad(Boolean quad) {
		this.quad = quad;
	}

	/**
	 * Nested cards print through Card.toString; unset flags and an unset list show as null.
	 */
	@Override
	public String toString() {
		return "Result{" +
				"pointIdentifier=" + pointIdentifier +
				", validCards=" + validCards +
				", hold=" + hold +
				", stay=" + stay +
				", doub=" + doub +
				", quad=" + quad +
				'}';
	}
}
