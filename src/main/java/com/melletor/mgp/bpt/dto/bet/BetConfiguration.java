/*
 * Serializable holder that groups the configuration for multiple bets and for system bets with an
 * optional minimum balance for streaming. It only stores and prints these values and checks none
 * of them.
 */
package com.melletor.mgp.bpt.dto.bet;

import java.io.Serializable;

public class BetConfiguration implements Serializable {

	private MultipleBetConfiguration multipleConfiguration;
	private SystemBetConfiguration systemConfiguration;
	/**
	 * Boxed Long, so null stays distinct from zero, and callers reading it must handle the unset
	 * case.
	 */
	private Long minBalanceForStreaming;
	
	public MultipleBetConfiguration getMultipleConfiguration() {
		return multipleConfiguration;
	}
	
	public void setMultipleConfiguration(
			MultipleBetConfiguration multipleConfiguration) {
		this.multipleConfiguration = multipleConfiguration;
	}
	
	public SystemBetConfiguration getSystemConfiguration() {
		return systemConfiguration;
	}
	
	public void setSystemConfiguration(SystemBetConfiguration systemConfiguration) {
		this.systemConfiguration = systemConfiguration;
	}

	public Long getMinBalanceForStreaming() {
		return minBalanceForStreaming;
	}

	public void setMinBalanceForStreaming(Long minBalanceForStreaming) {
		this.minBalanceForStreaming = minBalanceForStreaming;
	}

	@Override
	public String toString() {
		return "BetConfiguration{" +
				"multipleConfiguration=" + multipleConfiguration +
				", systemConfiguration=" + systemConfiguration +
				", minBalanceForStreaming=" + minBalanceForStreaming +
				'}';
	}
}
