package com.melletor.mgp.games.response;

/**
 * Reply to the request for the history of the user's game rounds.
 */
public class ResponseCronologiaGame extends AbstractGamesResponse {

	private static final long serialVersionUID = -2378509455144455145L;

	@Override
	public String toString() {
		return "ResponseCronologiaGame{}" + super.toString();
	}
}
