package com.melletor.mgp.games.response.adapter;

import com.melletor.mgp.games.response.AbstractGamesResponse;

/**
 * Reply of the game adapter service: the same content as AbstractGamesResponse.
 */
public class AdapterResponseGamesTableLimit extends AbstractGamesResponse {

	private static final long serialVersionUID = 4405540172959514237L;

	@Override
	public String toString() {
		return "AdapterResponseGamesTableLimit{}" + super.toString();
	}
}
