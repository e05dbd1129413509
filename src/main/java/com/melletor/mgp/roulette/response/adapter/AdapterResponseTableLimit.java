package com.melletor.mgp.roulette.response.adapter;

import com.melletor.mgp.roulette.response.ResponseTableLimit;

/**
 * Reply of the game adapter service: the same content as ResponseTableLimit.
 */
public class AdapterResponseTableLimit extends ResponseTableLimit {

	private static final long serialVersionUID = -1582323085599654803L;

	@Override
	public String toString() {
		return "AdapterResponseTableLimit{}" + super.toString();
	}
}
