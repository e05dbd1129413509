/*
 * Carries the reply to a video poker hold, adding no fields; toString puts the class name before
 * the inherited text.
 */
package com.melletor.mgp.videopoker.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

/**
 * Reply to hold in video poker.
 */
public class ResponseVPHold extends AbstractGamesResponse {

	private static final long serialVersionUID = -2232901870920162902L;

	@Override
	public String toString() {
		return "ResponseVPHold{}" + super.toString();
	}
}
