/*
 * Wraps a single BonusBandedInfo in the shared Response type so the bonus travels with the usual
 * response fields. The bonus stays null until set.
 */
package com.melletor.mgp.bpt.dto.bet.response;

import com.melletor.mgp.bpt.dto.bet.BonusBandedInfo;
import com.melletor.mgp.util.Response;

public class ResponseBonusBanded extends Response {

	private BonusBandedInfo bonus;

	public BonusBandedInfo getBonus() {
		return bonus;
	}

	public void setBonus(BonusBandedInfo bonus) {
		this.bonus = bonus;
	}

	@Override
	public String toString() {
		return "ResponseBonusBanded{" +
				"bonus=" + bonus +
				'}';
	}
}
