package com.melletor.mgp.blackjack.response.adapter;

import com.melletor.mgp.blackjack.response.ResponseSplit;

/**
 * Reply of the game adapter service: the same content as ResponseSplit.
 */
public class AdapterResponseBjSplit extends ResponseSplit {

	private static final long serialVersionUID = -3788284782948502544L;

	@Override
	public String toString() {
		return "AdapterResponseBjSplit{}" + super.toString();
	}
}
