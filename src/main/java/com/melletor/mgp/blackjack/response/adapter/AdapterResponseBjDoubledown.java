package com.melletor.mgp.blackjack.response.adapter;

import com.melletor.mgp.blackjack.response.ResponseDoubleDown;

/**
 * Reply of the game adapter service: the same content as ResponseDoubleDown.
 */
public class AdapterResponseBjDoubledown extends ResponseDoubleDown {

	private static final long serialVersionUID = 2741799416732253092L;

	@Override
	public String toString() {
		return "AdapterResponseBjDoubledown{}" + super.toString();
	}
}
