/*
 * Virtual bet response with no fields beyond AbstractResponseBet. toString adds the class name
 * before the parent's text.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.response;

import com.melletor.mgp.bpt.dto.bet.response.AbstractResponseBet;

public class ResponseVirtualBet extends AbstractResponseBet {
	
	@Override
	public String toString() {
		return "ResponseVirtualBet{} " + super.toString();
	}
}
