package com.melletor.mgp.container.response;

import com.melletor.mgp.games.response.AbstractStatusResponse;

/**
 * Reply with the details of one app of the container.
 */
public class ResponseAppDetail extends AbstractStatusResponse {

	private static final long serialVersionUID = 132202434609901433L;

	@Override
	public String toString() {
		return "ResponseAppDetail{}" + super.toString();
	}
}
