package com.melletor.mgp.games.response.adapter;

import com.melletor.mgp.games.response.ResponseGamesRebuy;

/**
 * Reply of the game adapter service: the same content as ResponseGamesRebuy.
 */
public class AdapterResponseGamesRebuy extends ResponseGamesRebuy {

	private static final long serialVersionUID = 3808332771944378036L;

	@Override
	public String toString() {
		return "AdapterResponseGamesRebuy{}" + super.toString();
	}
}
