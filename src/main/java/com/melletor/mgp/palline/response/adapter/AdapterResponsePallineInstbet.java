package com.melletor.mgp.palline.response.adapter;

import com.melletor.mgp.palline.response.ResponsePallineInstbet;

/**
 * Reply of the game adapter service: the same content as ResponsePallineInstbet.
 */
public class AdapterResponsePallineInstbet extends ResponsePallineInstbet {

	private static final long serialVersionUID = -4549649208791173344L;

	@Override
	public String toString() {
		return "AdapterResponsePallineInstbet{}" + super.toString();
	}
}
