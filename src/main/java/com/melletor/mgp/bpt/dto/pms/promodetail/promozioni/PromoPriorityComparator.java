/*
 * Orders Promotion objects by their priority string read as a number, lowest first.
 */
package com.melletor.mgp.bpt.dto.pms.promodetail.promozioni;

import java.util.Comparator;

public class PromoPriorityComparator implements Comparator<Promotion> {

	@Override
	public int compare(Promotion promosOne, Promotion promoTwo) {
		// Numeric parsing puts "9" before "10"; a null or non-numeric priority throws
		// NumberFormatException.
		Long promoOnePriority = Long.parseLong(promosOne.getPriority());
		Long promoTwoPriority = Long.parseLong(promoTwo.getPriority());
		if(promoOnePriority > promoTwoPriority)
			return 1;
		else if(promoOnePriority < promoTwoPriority)
			return -1;
		else
			return 0;
	}

}
