/*
 * Carries the reply to a video poker stay, adding no fields; toString puts the class name before
 * the inherited text.
 */
package com.melletor.mgp.videopoker.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

/**
 * Reply to stay in video poker.
 */
public class ResponseVPStay extends AbstractGamesResponse {

	private static final long serialVersionUID = 3754565011333189907L;

	@Override
	public String toString() {
		return "ResponseVPStay{}" + super.toString();
	}
}
