package com.melletor.mgp.scratchcards.response.adapter;

import com.melletor.mgp.scratchcards.response.ResponseScratchCardPlacebet;

/**
 * Reply of the game adapter service: the same content as ResponseScratchCardPlacebet.
 */
public class AdapterResponseScratchCardPlacebet extends ResponseScratchCardPlacebet {

	private static final long serialVersionUID = -2038754866308739611L;

	@Override
	public String toString() {
		return "AdapterResponseScratchCardPlacebet{}" + super.toString();
	}
}
