package com.melletor.mgp.roulette.response.adapter;

import com.melletor.mgp.roulette.response.ResponsePortfolio;

/**
 * Reply of the game adapter service: the same content as ResponsePortfolio.
 */
public class AdapterResponsePortfolio extends ResponsePortfolio {

	private static final long serialVersionUID = 2957080321510626254L;

	@Override
	public String toString() {
		return "AdapterResponsePortfolio{}" + super.toString();
	}
}
