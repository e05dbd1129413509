package com.melletor.mgp.slot.response.adapter;

import com.melletor.mgp.slot.response.ResponseSlotBonusbet;

/**
 * Reply of the game adapter service: the same content as ResponseSlotBonusbet.
 */
public class AdapterResponseSlotBonusbet extends ResponseSlotBonusbet {

	private static final long serialVersionUID = 2968313480304010559L;

	@Override
	public String toString() {
		return "AdapterResponseSlotBonusbet{}" + super.toString();
	}
}
