package com.melletor.mgp.games.response.adapter;

import com.melletor.mgp.games.response.ResponseGamesClosePortfolio;

/**
 * Reply of the game adapter service: the same content as ResponseGamesClosePortfolio.
 */
public class AdapterResponseGamesClosePortfolio extends ResponseGamesClosePortfolio {

	private static final long serialVersionUID = -877870329689973898L;

	@Override
	public String toString() {
		return "AdapterResponseGamesClosePortfolio{}" + super.toString();
	}
}
