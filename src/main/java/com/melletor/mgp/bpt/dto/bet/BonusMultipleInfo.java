/*
 * Adds no state to BonusBandedInfo; it narrows equals to instances of this class and otherwise
 * reuses the parent's comparison, hash and text.
 */
package com.melletor.mgp.bpt.dto.bet;

import java.io.Serializable;

public class BonusMultipleInfo extends BonusBandedInfo implements Serializable {


	private static final long serialVersionUID = -1255711828144897976L;

	public BonusMultipleInfo() {
		super();
	}

	@Override
	public boolean equals(Object o) {
		if(this == o) return true;
		// Rejects parent-class instances even when their fields match.
		if(!(o instanceof BonusMultipleInfo)) return false;
		if (!super.equals(o)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public String toString() {
		return "BonusMultipleInfo{} " + super.toString();
	}
}
