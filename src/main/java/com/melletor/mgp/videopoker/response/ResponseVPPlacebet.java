/*
 * Carries the reply to a video poker bet, adding no fields; toString puts the class name before
 * the inherited text.
 */
package com.melletor.mgp.videopoker.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

/**
 * Reply to a video poker bet.
 */
public class ResponseVPPlacebet extends AbstractGamesResponse {

	private static final long serialVersionUID = -2750857287554952283L;

	@Override
	public String toString() {
		return "ResponseVPPlacebet{}" + super.toString();
	}
}
