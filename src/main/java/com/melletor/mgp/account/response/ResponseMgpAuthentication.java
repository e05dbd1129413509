/*
 * Holds a token and seed pair on top of the base Response, with plain setters and getters.
 */
package com.melletor.mgp.account.response;

import com.melletor.mgp.util.Response;

public class ResponseMgpAuthentication extends Response {

	private static final long serialVersionUID = -4716744509517271061L;

	private String token;
	private String seed;

	public void setToken(String token) {
		this.token = token;
	}

	public void setSeed(String seed) {
		this.seed = seed;
	}

	public String getToken() {
		return token;
	}

	public String getSeed() {
		return seed;
	}

	@Override
	public String toString() {
		// Does not call super.toString, so the base Response state is left out of this text.
		return "ResponseMgpAuthentication{" +
				"token='" + token + '\'' +
				", seed='" + seed + '\'' +
				'}';
	}
}
