/*
 * Adds no fields; toString puts the class name before the text of AbstractGamesResponse.
 */
package com.melletor.mgp.games.response;

/**
 * Reply to a chip rebuy.
 */
public class ResponseGamesRebuy extends AbstractGamesResponse {

	private static final long serialVersionUID = -2890954388669623748L;

	@Override
	public String toString() {
		return "ResponseGamesRebuy{}" + super.toString();
	}
}
