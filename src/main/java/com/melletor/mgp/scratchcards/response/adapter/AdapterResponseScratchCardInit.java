package com.melletor.mgp.scratchcards.response.adapter;

import com.melletor.mgp.scratchcards.response.ResponseScratchCardInit;

/**
 * Reply of the game adapter service: the same content as ResponseScratchCardInit.
 */
public class AdapterResponseScratchCardInit extends ResponseScratchCardInit {

	private static final long serialVersionUID = 1101471537003084339L;

	@Override
	public String toString() {
		return "AdapterResponseScratchCardInit{}" + super.toString();
	}
}
