package com.melletor.mgp.blackjack.response.adapter;

import com.melletor.mgp.blackjack.response.ResponseActiveTable;

/**
 * Reply of the game adapter service: the same content as ResponseActiveTable.
 */
public class AdapterResponseBjActivetable extends ResponseActiveTable {

	private static final long serialVersionUID = 1279782444604883025L;

	@Override
	public String toString() {
		return "AdapterResponseBjActivetable{}" + super.toString();
	}
}
