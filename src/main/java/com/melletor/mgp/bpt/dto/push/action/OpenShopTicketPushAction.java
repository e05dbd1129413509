/*
 * PushAction subtype that names a shop ticket by a string code and an integer type; the
 * constructor fixes the action id.
 */
package com.melletor.mgp.bpt.dto.push.action;

import com.melletor.mgp.push.action.PushAction;

public class OpenShopTicketPushAction extends PushAction {

	/**
	 * Null until set, and toString then prints it as "null".
	 */
	private String ticketAams;
	private int ticketType;

	public OpenShopTicketPushAction() {
		// From construction on, every instance reports the shop-ticket action id without callers
		// setting it.
		setAction(PushAction.OPEN_SHOP_TICKET_PUSH_ACTION_ID);
	}

	public String getTicketAams() {
		return ticketAams;
	}

	public void setTicketAams(String ticketAams) {
		this.ticketAams = ticketAams;
	}

	public int getTicketType() {
		return ticketType;
	}

	public void setTicketType(int ticketType) {
		this.ticketType = ticketType;
	}

	@Override
	public String toString() {
		return "OpenShopTicketPushAction{" +
				"ticketAams=" + ticketAams + 
				"ticketType=" + ticketType +
				"} " + super.toString();
	}

}
