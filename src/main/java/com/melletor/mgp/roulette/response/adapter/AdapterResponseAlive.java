package com.melletor.mgp.roulette.response.adapter;

import com.melletor.mgp.roulette.response.ResponseAlive;

/**
 * Reply of the game adapter service: the same content as ResponseAlive.
 */
public class AdapterResponseAlive extends ResponseAlive {

	private static final long serialVersionUID = 926573040588009523L;

	@Override
	public String toString() {
		return "AdapterResponseAlive{}" + super.toString();
	}
}
