/*
 * A virtual bet: the shared base fields plus its list of legs and optional bonus information.
 */
package com.melletor.mgp.bpt.dto.bet.virtual;

import com.melletor.mgp.bpt.dto.bet.BonusInfo;

import java.util.ArrayList;

public class VirtualBet extends AbstractBet{

	private ArrayList<VirtualBetGame> 	betGameList;		//!< Lista dei legs impostati.

	public BonusInfo getBonusInfo() {
		return bonusInfo;
	}

	public void setBonusInfo(BonusInfo bonusInfo) {
		this.bonusInfo = bonusInfo;
	}

	private BonusInfo bonusInfo;

	/**
	 * @return the betGameList
	 */
	public ArrayList<VirtualBetGame> getBetGameList() {
		return betGameList;
	}

	public void setBetGameList(ArrayList<VirtualBetGame> betGameList) {
		this.betGameList = betGameList;
	}

	@Override
	public String toString() {
		return "Bet{" +
				", bonusInfo=" + bonusInfo +
				", betGameList=" + betGameList +
				"} " + super.toString();
	}

	/**
	 * Requires the exact same class, then equal base fields via super.equals, then equal legs and
	 * bonus info. Leg lists must hold equal legs in the same order, since ArrayList.equals is
	 * order-sensitive.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		VirtualBet bet = (VirtualBet) o;

		if (betGameList != null ? !betGameList.equals(bet.betGameList) : bet.betGameList != null) return false;
		if (bonusInfo != null ? !bonusInfo.equals(bet.bonusInfo) : bet.bonusInfo != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Starts from the base hash to stay consistent with super.equals, then mixes in bonusInfo
		// and betGameList with the usual 31 multiplier.
		int result = super.hashCode();
		result = 31 * result + (bonusInfo != null ? bonusInfo.hashCode() : 0);
		result = 31 * result + (betGameList != null ? betGameList.hashCode() : 0);
		return result;
	}
}
