package com.melletor.mgp.account.response.adapter;

import java.io.Serializable;

/**
 * Self-exclusion ("esclusione facile") state of the account: when enabled, the messages to show at
 * login and on a bet attempt.
 */
public class EasyExclusion implements Serializable {

	private static final long serialVersionUID = -3032344170633867766L;
	private boolean enabled;
	private String loginMessage;
	private String betMessage;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getLoginMessage() {
		return loginMessage;
	}

	public void setLoginMessage(String loginMessage) {
		this.loginMessage = loginMessage;
	}

	public String getBetMessage() {
		return betMessage;
	}

	public void setBetMessage(String betMessage) {
		this.betMessage = betMessage;
	}

	@Override
	public String toString() {
		return "EasyExclusion{" +
				"enabled=" + enabled +
				", loginMessage='" + loginMessage + '\'' +
				", betMessage='" + betMessage + '\'' +
				"}";
	}
}
