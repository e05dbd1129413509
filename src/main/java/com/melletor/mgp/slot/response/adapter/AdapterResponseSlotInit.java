package com.melletor.mgp.slot.response.adapter;

import com.melletor.mgp.slot.response.ResponseSlotInit;

/**
 * Reply of the game adapter service: the same content as ResponseSlotInit.
 */
public class AdapterResponseSlotInit extends ResponseSlotInit {

	private static final long serialVersionUID = 4576239991994829107L;

	@Override
	public String toString() {
		return "AdapterResponseSlotInit{}" + super.toString();
	}
}
