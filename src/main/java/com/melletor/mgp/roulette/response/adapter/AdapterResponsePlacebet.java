package com.melletor.mgp.roulette.response.adapter;

import com.melletor.mgp.roulette.response.ResponsePlacebet;

/**
 * Reply of the game adapter service: the same content as ResponsePlacebet.
 */
public class AdapterResponsePlacebet extends ResponsePlacebet {

	private static final long serialVersionUID = -2895574826735042819L;

	@Override
	public String toString() {
		return "AdapterResponsePlacebet{}" + super.toString();
	}
}
