/*
 * Adds an array of event key strings to ParsedPromoEvent. The getter and setter pass the same
 * array reference without copying it.
 */
package com.melletor.mgp.bpt.dto.pms.allpromos.bpt;

import com.melletor.mgp.bpt.dto.pms.promodetail.bpt.ParsedPromoEvent;

public class ParsedPromoEventWithKeys extends ParsedPromoEvent {

	private String[] eventKeys;

	public String[] getEventKeys() {
		return eventKeys;
	}

	public void setEventKeys(String[] eventKeys) {
		this.eventKeys = eventKeys;
	}
}
