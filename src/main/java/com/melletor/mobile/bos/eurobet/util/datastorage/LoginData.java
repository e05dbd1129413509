/*
 * Holds the username and remember-me flag of the login row, turning the stored integer into a
 * Boolean and back.
 */
package com.melletor.mobile.bos.eurobet.util.datastorage;

public class LoginData {
	private String username;
	private Boolean rememberMe;
	public static final int REMEMBER_ME_CHECKED = 1;
	public static final int REMEMBER_ME_UNCHECKED = 0;

	public LoginData(String username, int rememberMe) {
		this.username = username;
		this.setRememberMe(rememberMe);
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Boolean getRememberMe() {
		// A flag that was never set reads as false.
		return rememberMe == null ? false : rememberMe;
	}

	public void setRememberMe(int rememberMe) {
		// Any positive value counts as checked: 1 or 2 give true, while 0 or a negative value
		// gives false.
		if (rememberMe > 0) {
			this.rememberMe = true;
		} else {
			this.rememberMe = false;
		}
	}

}
