package com.melletor.mgp.bpt.dto.pms.promodetail.bpt;

import com.melletor.mgp.bpt.dto.pms.promodetail.promozioni.ParsedPromoEventList;

/**
 * An event a BPT promotion applies to: the same fields as the PMS ParsedPromoEventList entry
 * it is mapped from (PMSMapper).
 */
public class ParsedPromoEvent extends ParsedPromoEventList {

	private static final long serialVersionUID = 3128463959872450098L;

	@Override
	public String toString() {
		return "ParsedPromoEvent{}" + super.toString();
	}
}
