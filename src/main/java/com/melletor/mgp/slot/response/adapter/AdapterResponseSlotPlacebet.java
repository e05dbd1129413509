package com.melletor.mgp.slot.response.adapter;

import com.melletor.mgp.slot.response.ResponseSlotPlacebet;

/**
 * Reply of the game adapter service: the same content as ResponseSlotPlacebet.
 */
public class AdapterResponseSlotPlacebet extends ResponseSlotPlacebet {

	private static final long serialVersionUID = 1131583858924683L;

	@Override
	public String toString() {
		return "AdapterResponseSlotPlacebet{}" + super.toString();
	}
}
