package com.melletor.mgp.account.response.adapter;

/**
 * Reply of the account adapter service: code and description.
 */
public class Response extends com.melletor.mgp.util.Response {

	private static final long serialVersionUID = 2991410966657384037L;

	@Override
	public String toString() {
		return "Response{}" + super.toString();
	}
}
