/*
 * Wraps one UserComplete object in a Serializable Response and appends
 * "::ResponseUserComplete{userComplete=...}" to the parent's text.
 */
package com.melletor.mgp.account.response;

import com.melletor.mgp.account.UserComplete;
import com.melletor.mgp.util.Response;

import java.io.Serializable;

public class ResponseUserComplete extends Response implements Serializable {


	private static final long serialVersionUID = 8826522405750574809L;
	
	/**
	 * Stays null until setUserComplete is called; toString then shows "userComplete=null".
	 */
	private UserComplete userComplete;

	public UserComplete getUserComplete() {
		return userComplete;
	}

	public void setUserComplete(UserComplete userComplete) {
		this.userComplete = userComplete;
	}

	@Override
	public String toString() {
		return super.toString()+"::ResponseUserComplete{" +
				"userComplete=" + userComplete +
				'}';
	}


}
