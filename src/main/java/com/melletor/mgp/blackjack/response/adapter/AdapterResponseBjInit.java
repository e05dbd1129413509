package com.melletor.mgp.blackjack.response.adapter;

import com.melletor.mgp.blackjack.response.ResponseActiveTable;

/**
 * Reply of the game adapter service: the same content as ResponseActiveTable.
 */
public class AdapterResponseBjInit extends ResponseActiveTable {

	private static final long serialVersionUID = 194812343126993252L;

	@Override
	public String toString() {
		return "AdapterResponseBjInit{}" + super.toString();
	}
}
