package com.melletor.mgp.games.response.adapter;

import com.melletor.mgp.games.response.ResponseGamesLogin;

/**
 * Reply of the game adapter service: the same content as ResponseGamesLogin.
 */
public class AdapterResponseGamesLogin extends ResponseGamesLogin {

	private static final long serialVersionUID = 1984658769010496401L;

	@Override
	public String toString() {
		return "AdapterResponseGamesLogin{}" + super.toString();
	}
}
