package com.melletor.mgp.blackjack.response.adapter;

import com.melletor.mgp.blackjack.response.ResponseAskCard;

/**
 * Reply of the game adapter service: the same content as ResponseAskCard.
 */
public class AdapterResponseBjAskCard extends ResponseAskCard {

	private static final long serialVersionUID = -3705452621374243848L;

	@Override
	public String toString() {
		return "AdapterResponseBjAskCard{}" + super.toString();
	}
}
