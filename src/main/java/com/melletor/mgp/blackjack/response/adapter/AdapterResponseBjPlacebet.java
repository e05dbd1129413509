package com.melletor.mgp.blackjack.response.adapter;

import com.melletor.mgp.blackjack.response.ResponsePlacebet;

/**
 * Reply of the game adapter service: the same content as ResponsePlacebet.
 */
public class AdapterResponseBjPlacebet extends ResponsePlacebet {

	private static final long serialVersionUID = 3473592025132431941L;

	@Override
	public String toString() {
		return "AdapterResponseBjPlacebet{}" + super.toString();
	}
}
