package com.melletor.mgp.palline.response.adapter;

import com.melletor.mgp.games.response.AbstractGamesResponse;

/**
 * Reply of the lottery-ball adapter to a void draw.
 */
public class AdapterResponsePallineVoiddraw extends AbstractGamesResponse {

	private static final long serialVersionUID = -3356739220642638403L;

	@Override
	public String toString() {
		return "AdapterResponsePallineVoiddraw{}" + super.toString();
	}
}
