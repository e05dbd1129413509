/*
 * Carries the reply to a video poker double-up, adding no fields; toString puts the class name
 * before the inherited text.
 */
package com.melletor.mgp.videopoker.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

/**
 * Reply to a video poker double-up.
 */
public class ResponseVPDouble extends AbstractGamesResponse {

	private static final long serialVersionUID = 3805986849207178416L;

	@Override
	public String toString() {
		return "ResponseVPDouble{}" + super.toString();
	}
}
