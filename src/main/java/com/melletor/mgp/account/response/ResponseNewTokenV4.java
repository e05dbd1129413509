package com.melletor.mgp.account.response;

/**
 * Reply to the token renewal (autologin): the new session token plus the same session data as
 * the latest login reply.
 */
public class ResponseNewTokenV4 extends ResponseLoginV6 {

	private static final long serialVersionUID = -2480341093771801271L;
	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		return "ResponseNewTokenV4{" +
				"token='" + token + '\'' +
				"}" + super.toString();
	}
}
