package com.melletor.mgp.roulette.response.adapter;

import com.melletor.mgp.roulette.response.ResponseInit;

/**
 * Reply of the game adapter service: the same content as ResponseInit.
 */
public class AdapterResponseInit extends ResponseInit {

	private static final long serialVersionUID = -567926182363409903L;

	@Override
	public String toString() {
		return "AdapterResponseInit{}" + super.toString();
	}
}
