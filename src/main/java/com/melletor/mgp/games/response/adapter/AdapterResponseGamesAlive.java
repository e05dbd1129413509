package com.melletor.mgp.games.response.adapter;

import com.melletor.mgp.games.response.AbstractGamesResponse;

/**
 * Reply of the game adapter service: the same content as AbstractGamesResponse.
 */
public class AdapterResponseGamesAlive extends AbstractGamesResponse {

	private static final long serialVersionUID = 454501653047846455L;

	@Override
	public String toString() {
		return "AdapterResponseGamesAlive{}" + super.toString();
	}
}
