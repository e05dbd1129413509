/*
 * Serializable holder of the contest's prize list; toString prints each prize through
 * Prize.toString, and an unset list prints as null.
 */
package com.melletor.mgp.doppiachance;

import java.io.Serializable;
import java.util.List;

/**
 * The second-chance contest with its prizes.
 */
public class Contest implements Serializable {

	private static final long serialVersionUID = 1592854633696648648L;
	private List<Prize> prizes;

	public List<Prize> getPrizes() {
		return prizes;
	}

	public void setPrizes(List<Prize> prizes) {
		this.prizes = prizes;
	}

	@Override
	public String toString() {
		return "Contest{" +
				"prizes=" + prizes +
				"}";
	}
}
