package com.melletor.mgp.bpt.dto.shop;

import com.melletor.mgp.bpt.dto.bet.system.SystemBet;

/**
 * ReservationSystemBet extends SystemBet.
 */
public class ReservationSystemBet extends SystemBet {
	/**
	 * Returns appVersion retrieved from super class
	 */
	@Override
	public String getAppVersion() {
		// Delegates unchanged, so the value always equals SystemBet's.
		return super.getAppVersion();
	}
}
