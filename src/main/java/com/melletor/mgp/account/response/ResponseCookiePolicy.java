package com.melletor.mgp.account.response;

import com.melletor.mgp.util.Response;

/**
 * Reply to the cookie policy version request.
 */
public class ResponseCookiePolicy extends Response {

	private static final long serialVersionUID = -831468524321825524L;

	@Override
	public String toString() {
		return "ResponseCookiePolicy{}" + super.toString();
	}
}
