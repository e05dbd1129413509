package com.melletor.mgp.games.response.adapter;

import com.melletor.mgp.games.response.AbstractGamesResponse;

/**
 * Reply of the game adapter service: the same content as AbstractGamesResponse.
 */
public class AdapterResponseGamesNotify extends AbstractGamesResponse {

	private static final long serialVersionUID = -2377649641717459633L;

	@Override
	public String toString() {
		return "AdapterResponseGamesNotify{}" + super.toString();
	}
}
