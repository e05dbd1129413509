package com.melletor.mgp.games.response.adapter;

import com.melletor.mgp.games.response.ResponseGamesStatus;

/**
 * Reply of the game adapter service: the same content as ResponseGamesStatus.
 */
public class AdapterResponseGamesStatus extends ResponseGamesStatus {

	private static final long serialVersionUID = 442540669751292819L;

	@Override
	public String toString() {
		return "AdapterResponseGamesStatus{}" + super.toString();
	}
}
