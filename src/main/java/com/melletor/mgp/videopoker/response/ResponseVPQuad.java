package com.melletor.mgp.videopoker.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

/**
 * Reply to the video poker quad game.
 */
public class ResponseVPQuad extends AbstractGamesResponse {

	private static final long serialVersionUID = 4312064479277756295L;

	@Override
	public String toString() {
		return "ResponseVPQuad{}" + super.toString();
	}
}
