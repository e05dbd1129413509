package com.melletor.mgp.bpt.dto.social.input;

/**
 * Class to manage bet representation.
 * It has a type's bet and the representation of bet notation
 * 
 */

public class SocialBet {
	
	/**
	 * These are the values for betType. An unset betType is 0, so it reads as MULTIBET_TYPE.
	 */
	public static final int MULTIBET_TYPE = 0;
	public static final int SYSTEM_TYPE = 1;
	
	private int betType;
    private PoliBet poliBet;

	public int getBetType() {
		return betType;
	}

	public void setBetType(int betType) {
		this.betType = betType;
	}
	
    public PoliBet getPoliBet() {
		return poliBet;
	}

	public void setPoliBet(PoliBet poliBet) {
		this.poliBet = poliBet;
	}
	

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("SocialBet{");
		sb.append("betType=").append(betType);
		sb.append(", poliBet=").append(poliBet);
		sb.append('}');
		return sb.toString();
	}

}
