/*
 * A response wrapping the full detail of a single shop ticket. The ticket is typed as
 * AbstractShopTicketComplete, so any concrete shop ticket variant can be returned through the same
 * response.
 */
package com.melletor.mgp.bpt.dto.ticket.response;

import com.melletor.mgp.bpt.dto.ticket.shop.AbstractShopTicketComplete;
import com.melletor.mgp.util.Response;

public class ResponseMultiShopTicketComplete extends Response {

	private AbstractShopTicketComplete shopTicketComplete;

	public AbstractShopTicketComplete getShopTicketComplete() {
		return shopTicketComplete;
	}

	public void setShopTicketComplete(AbstractShopTicketComplete shopTicketComplete) {
		this.shopTicketComplete = shopTicketComplete;
	}

	/**
	 * Appends the ticket's own toString to the base response text; a null ticket prints as null.
	 */
	@Override
	public String toString() {
		return super.toString() + "::ResponseMultiShopTicketComplete, shopTicketComplete=" + shopTicketComplete + "}";
	}

}
