package com.melletor.mgp.account.response;

import com.melletor.mgp.util.Response;

/**
 * Reply to the first step of password recovery.
 */
public class ResponseRecoveryPassword extends Response {

	private static final long serialVersionUID = -400290426879793965L;

	@Override
	public String toString() {
		return "ResponseRecoveryPassword{}" + super.toString();
	}
}
