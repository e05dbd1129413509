package com.melletor.mgp.slot.response.adapter;

import com.melletor.mgp.slot.response.ResponseSlotActivebet;

/**
 * Reply of the game adapter service: the same content as ResponseSlotActivebet.
 */
public class AdapterResponseSlotActivebet extends ResponseSlotActivebet {

	private static final long serialVersionUID = 3209817632457975105L;

	@Override
	public String toString() {
		return "AdapterResponseSlotActivebet{}" + super.toString();
	}
}
