package com.melletor.mgp.account.internal;

import java.io.Serializable;

/**
 * The user bound to a session.
 */
public class UserLogged implements Serializable {

	private static final long serialVersionUID = 2005714420773604215L;

	@Override
	public String toString() {
		return "UserLogged{}";
	}
}
