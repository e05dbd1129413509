package com.melletor.mgp.roulette.response.adapter;

import com.melletor.mgp.games.response.ResponseGamesRebuy;

/**
 * Reply of the game adapter service: the same content as ResponseGamesRebuy.
 */
public class AdapterResponseRebuy extends ResponseGamesRebuy {

	private static final long serialVersionUID = 1733066005951017649L;

	@Override
	public String toString() {
		return "AdapterResponseRebuy{}" + super.toString();
	}
}
