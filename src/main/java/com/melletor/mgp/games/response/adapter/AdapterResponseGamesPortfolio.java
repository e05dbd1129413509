package com.melletor.mgp.games.response.adapter;

import com.melletor.mgp.games.response.ResponseGamesPortfolio;

/**
 * Reply of the game adapter service: the same content as ResponseGamesPortfolio.
 */
public class AdapterResponseGamesPortfolio extends ResponseGamesPortfolio {

	private static final long serialVersionUID = -1727408738823193523L;

	@Override
	public String toString() {
		return "AdapterResponseGamesPortfolio{}" + super.toString();
	}
}
