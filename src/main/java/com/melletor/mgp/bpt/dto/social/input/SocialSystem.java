/*
 * One system cardinality of a bet with the stake attached to it; both are plain values with no
 * checks, so setCardinality accepts numbers outside the named constants.
 */
package com.melletor.mgp.bpt.dto.social.input;

/**
 * Class to manage system bet cardinality's representation.
 * It has the cardinality and the stake value related.
 * 
 */
public class SocialSystem {
	
	/**
	 * A long, stored unchanged; this class sets no unit or range for it.
	 */
	private long stake;

	private int cardinality;
	
	/**
	 * Each constant's value equals its number: SINGOLA is 1, DOPPIA 2, and each N_PLA_k is k, from
	 * 3 to 20; none of them is referenced within this class.
	 */
	public static final int DOPPIA 		= 2;
	public static final int N_PLA_3 	= 3;
	public static final int N_PLA_4 	= 4;
	public static final int N_PLA_5 	= 5;
	public static final int N_PLA_6 	= 6;
	public static final int N_PLA_7 	= 7;
	public static final int N_PLA_8 	= 8;
	public static final int N_PLA_9 	= 9;
	public static final int N_PLA_10 	= 10;
	public static final int N_PLA_11 	= 11;
	public static final int N_PLA_12 	= 12;
	public static final int N_PLA_13 	= 13;
	public static final int N_PLA_14 	= 14;
	public static final int N_PLA_15 	= 15;
	public static final int N_PLA_16 	= 16;
	public static final int N_PLA_17 	= 17;
	public static final int N_PLA_18 	= 18;
	public static final int N_PLA_19 	= 19;
	public static final int N_PLA_20 	= 20;
	public static final int SINGOLA		= 1;
	
	public long getStake() {
		return stake;
	}

	public void setStake(long stake) {
		this.stake = stake;
	}

	public int getCardinality() {
		return cardinality;
	}

	public void setCardinality(int cardinality) {
		this.cardinality = cardinality;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("SocialSystem{");
		sb.append("stake=").append(stake);
		sb.append(", cardinality=").append(cardinality);
		sb.append('}');
		return sb.toString();
	}

}
