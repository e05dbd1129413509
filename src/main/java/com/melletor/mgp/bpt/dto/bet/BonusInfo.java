/*
 * Holds the settings of one bet bonus: a type code, minimum events and odds, a percentage, and a
 * cap with an optional day count. findPercentageBonus turns the stored percentage into a
 * multiplier through findPercentageBonusCent. equals, hashCode and toString cover the five bonus
 * settings but leave out bonusType.
 */
package com.melletor.mgp.bpt.dto.bet;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class BonusInfo implements Serializable{

	public static final int BONUS_TYPE_LEGACY = 0;
	public static final int BONUS_TYPE_NEW = 1;
	public static final int BONUS_TYPE_BANDED = 2;

	/**
	 * Fixed-size list of the accepted type codes; Arrays.asList allows no add or remove.
	 */
	public static final List<Integer> VALID_BONUS_TYPE = Arrays.asList(BONUS_TYPE_BANDED, BONUS_TYPE_NEW, BONUS_TYPE_LEGACY);

	private static final long serialVersionUID = -6572071825729229320L;

	private int bonusType;


	//Bonus Information fields
	private int minimumEventsNumber;
	private int minimumOdds;
	private int percentageBonus;
	private int limitBonus;
	private Integer limitBonusDays;				//days

	public Integer getBonusType() {
		return bonusType;
	}

	/**
	 * The value is unboxed into the int field, so null throws NullPointerException; an unset
	 * instance reports BONUS_TYPE_LEGACY (0).
	 */
	public void setBonusType(Integer bonusType) {
		this.bonusType = bonusType;
	}

	public int getMinimumEventsNumber() {
		return minimumEventsNumber;
	}
	public void setMinimumEventsNumber(int minimumEventsNumber) {
		this.minimumEventsNumber = minimumEventsNumber;
	}
	public int getMinimumOdds() {
		return minimumOdds;
	}
	public void setMinimumOdds(int minimumOdds) {
		this.minimumOdds = minimumOdds;
	}
	/**
	 *
	 * @return percentage in cent
	 */
	public int getPercentageBonus() {
		return percentageBonus;
	}
	public void setPercentageBonus(int percentageBonus) {
		this.percentageBonus = percentageBonus;
	}
	public int getLimitBonus() {
		return limitBonus;
	}
	/**
	 * Null throws NullPointerException on unboxing, unlike setLimitBonusDays, which keeps null.
	 */
	public void setLimitBonus(Integer limitBonus) {
		this.limitBonus = limitBonus;
	}

	public Integer getLimitBonusDays() {
		return limitBonusDays;
	}
	public void setLimitBonusDays(Integer limitBonusDays) {
		this.limitBonusDays = limitBonusDays;
	}


	@Override
	public String toString() {
		return "BonusInfo{" +
				"minimumEventsNumber=" + minimumEventsNumber +
				", minimumOdds=" + minimumOdds +
				", percentageBonus=" + percentageBonus +
				", limitBonus=" + limitBonus +
				", limitBonusDays=" + limitBonusDays +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if ( !(o instanceof BonusInfo))
			return false;

		BonusInfo that = (BonusInfo) o;

		if (minimumEventsNumber != that.minimumEventsNumber) return false;
		if (minimumOdds != that.minimumOdds) return false;
		if (percentageBonus != that.percentageBonus) return false;
		if (limitBonus != that.limitBonus) return false;
		// Two null limitBonusDays count as equal; null against a value does not.
		return !(limitBonusDays != null ? !limitBonusDays.equals(that.limitBonusDays) : that.limitBonusDays != null);

	}

	@Override
	public int hashCode() {
		// Uses the same five fields as equals, so equal objects hash alike.
		int result = minimumEventsNumber;
		result = 31 * result + minimumOdds;
		result = 31 * result + percentageBonus;
		result = 31 * result + limitBonus;
		result = 31 * result + (limitBonusDays != null ? limitBonusDays.hashCode() : 0);
		return result;
	}

	/**
	 * Returns percentageBonus widened to double; findPercentageBonus calls this, so an override
	 * changes the multiplier too.
	 */
	public double findPercentageBonusCent(Integer remainingAliveBetEvents) {

		return percentageBonus;

	}

	// bonus as a multiplier: 1 + percentage in cent / 10000
	public double findPercentageBonus(Integer numberNewSportsEventsCollected) {

		// Example: percentageBonus 1500 gives 1 + 1500 / 10000 = 1.15; zero gives 1.0.
		return	1.0 + (double)findPercentageBonusCent(numberNewSportsEventsCollected) / 10000;

	}

}
