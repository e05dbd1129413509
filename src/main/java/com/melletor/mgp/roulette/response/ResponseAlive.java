/*
 * AbstractGamesResponse subtype adding no fields, only its own serialization id.
 */
package com.melletor.mgp.roulette.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

public class ResponseAlive extends AbstractGamesResponse {

	private static final long serialVersionUID = -4788255741390161625L;


}
