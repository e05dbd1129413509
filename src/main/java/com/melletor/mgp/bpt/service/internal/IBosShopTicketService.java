/*
 * Declares shop ticket lookups by barcode, by filtered request, and an expiry check, all returning
 * ResponseShopTickets.
 */
package com.melletor.mgp.bpt.service.internal;

import com.melletor.mgp.bpt.dto.ticket.response.ResponseShopTickets;
import com.melletor.mgp.bpt.dto.ticket.shop.CheckShopTicketsRequest;
import com.melletor.mgp.bpt.dto.ticket.shop.ShopTicketsRequest;

public interface IBosShopTicketService {
	
	
	/**
	 * Returns the list type even for a single barcode.
	 */
	public ResponseShopTickets getShopTicket(String barcode);
	
	public ResponseShopTickets getShopTickets(ShopTicketsRequest request);
	
	public ResponseShopTickets checkExpiredShopTickets(CheckShopTicketsRequest request);

}
