package com.melletor.mgp.blackjack.response.adapter;

import com.melletor.mgp.blackjack.response.ResponseStand;

/**
 * Reply of the game adapter service: the same content as ResponseStand.
 */
public class AdapterResponseBjStand extends ResponseStand {

	private static final long serialVersionUID = -3779636158166437498L;

	@Override
	public String toString() {
		return "AdapterResponseBjStand{}" + super.toString();
	}
}
