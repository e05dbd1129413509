package com.melletor.mgp.palline.response.adapter;

import com.melletor.mgp.palline.response.ResponsePallineInit;

/**
 * Reply of the game adapter service: the same content as ResponsePallineInit.
 */
public class AdapterResponsePallineInit extends ResponsePallineInit {

	private static final long serialVersionUID = -3693214112719091298L;

	@Override
	public String toString() {
		return "AdapterResponsePallineInit{}" + super.toString();
	}
}
