package com.melletor.mgp.bpt.dto.shop;

import com.melletor.mgp.bpt.dto.bet.Bet;

/**
 * ReservationBet extends Bet.
 */
public class ReservationBet extends Bet {
	
	/**
	 * Returns appVersion retrieved from super class
	 */
	@Override
	public String getAppVersion() {
		// Delegates unchanged, so the value always equals Bet's.
		return super.getAppVersion();
	}
}
