package com.melletor.mgp.roulette.response.adapter;

import com.melletor.mgp.roulette.response.ResponseStats;

/**
 * Reply of the game adapter service: the same content as ResponseStats.
 */
public class AdapterResponseStats extends ResponseStats {

	private static final long serialVersionUID = 4131111260175501823L;

	@Override
	public String toString() {
		return "AdapterResponseStats{}" + super.toString();
	}
}
