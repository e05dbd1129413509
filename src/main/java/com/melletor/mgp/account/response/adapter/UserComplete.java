package com.melletor.mgp.account.response.adapter;

/**
 * The full user profile as the account adapter service returns it.
 */
public class UserComplete extends com.melletor.mgp.account.UserComplete {

	private static final long serialVersionUID = -1628235714395007466L;

	@Override
	public String toString() {
		return "UserComplete{}" + super.toString();
	}
}
