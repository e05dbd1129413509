/*
 * A distinct type for system-bet bonus data that adds no fields to BonusBandedInfo. Its toString
 * only prefixes the parent's text with its own name.
 */
package com.melletor.mgp.bpt.dto.bet.system;

import com.melletor.mgp.bpt.dto.bet.BonusBandedInfo;

import java.io.Serializable;

public class BonusSystemInfo extends BonusBandedInfo implements
		Serializable {

	private static final long serialVersionUID = 3042238945358186222L;

    @Override
    public String toString() {
        return "BonusSystemInfo{" +
                "} " + super.toString();
    }
}
