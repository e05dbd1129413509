package com.melletor.mgp.roulette.response.adapter;

import com.melletor.mgp.games.response.AbstractGamesResponse;

/**
 * Reply of the roulette adapter to a void draw.
 */
public class AdapterVoiddrawResponse extends AbstractGamesResponse {

	private static final long serialVersionUID = 2395543318324231789L;

	@Override
	public String toString() {
		return "AdapterVoiddrawResponse{}" + super.toString();
	}
}
