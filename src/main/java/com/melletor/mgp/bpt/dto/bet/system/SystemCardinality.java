/*
 * Describes one cardinality chosen in a system bet: the cardinality, its stake, a multiBetNumber
 * count, an each-way flag, and the minimum and maximum win. Named constants cover cardinalities 1
 * to 20. Equality and hashing use only stake, cardinality and multiBetNumber, so two entries that
 * differ only in eachWay, minWin or maxWin compare equal and hash alike.
 */
package com.melletor.mgp.bpt.dto.bet.system;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * system cardinality N
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SystemCardinality implements Serializable {

    /**
     * Values 1 to 20 for the cardinality field. setCardinality does not check its argument against
     * them.
     */
    public static final int N_PLA_20 = 20;
    public static final int N_PLA_19 = 19;
    public static final int N_PLA_18 = 18;
    public static final int N_PLA_17 = 17;
    public static final int N_PLA_16 = 16;
    public static final int N_PLA_15 = 15;
    public static final int N_PLA_14 = 14;
    public static final int N_PLA_13 = 13;
    public static final int N_PLA_12 = 12;
    public static final int N_PLA_11 = 11;
    public static final int N_PLA_10 = 10;
    public static final int N_PLA_9 = 9;
    public static final int N_PLA_8 = 8;
    public static final int N_PLA_7 = 7;
    public static final int N_PLA_6 = 6;
    public static final int N_PLA_5 = 5;
    public static final int N_PLA_4 = 4;
    public static final int N_PLA_3 = 3;
    public static final int DOPPIA = 2;
    public static final int SINGOLA = 1;
	private long stake;
	private int cardinality;
	private boolean eachWay;
	private int multiBetNumber;
	private long minWin;
	private long maxWin;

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

	public boolean isEachWay() {
		return eachWay;
	}

	public void setEachWay(boolean eachWay) {
		this.eachWay = eachWay;
	}

	public int getMultiBetNumber() {
		return multiBetNumber;
	}

	public void setMultiBetNumber(int multiBetNumber) {
		this.multiBetNumber = multiBetNumber;
	}

	public long getMinWin() {
		return minWin;
	}

	public void setMinWin(long minWin) {
		this.minWin = minWin;
	}

	public long getMaxWin() {
		return maxWin;
	}

	public void setMaxWin(long maxWin) {
		this.maxWin = maxWin;
	}

    @Override
    public String toString() {
        return "System{" +
                "stake=" + stake +
                ", cardinality=" + cardinality +
                ", multiBetNumber=" + multiBetNumber +
                ", minWin=" + minWin +
                ", maxWin=" + maxWin +
                '}';
    }


	/**
	 * A subtype with no members of its own. Because equals uses instanceof, a SystemResult and a
	 * SystemCardinality with the same three fields are equal.
	 */
	public static class SystemResult extends SystemCardinality { }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SystemCardinality)) return false;

		SystemCardinality system = (SystemCardinality) o;

		if (cardinality != system.cardinality) return false;
		if (multiBetNumber != system.multiBetNumber) return false;
        if (stake != system.stake) return false;

        return true;
	}

	@Override
	public int hashCode() {
		// Folds stake the same way as Long.hashCode, then applies the usual 31 multiplier. For
		// example, stake 100, cardinality 2 and multiBetNumber 3 give 100, then 3102, then 96165.
		int result = (int) (stake ^ (stake >>> 32));
		result = 31 * result + cardinality;
		result = 31 * result + multiBetNumber;
		return result;
	}
}
