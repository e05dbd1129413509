package com.melletor.mgp.roulette.response.adapter;

import com.melletor.mgp.roulette.response.ResponseClosePortfolio;

/**
 * Reply of the game adapter service: the same content as ResponseClosePortfolio.
 */
public class AdapterResponseClosePortfolio extends ResponseClosePortfolio {

	private static final long serialVersionUID = 4235121348165302667L;

	@Override
	public String toString() {
		return "AdapterResponseClosePortfolio{}" + super.toString();
	}
}
