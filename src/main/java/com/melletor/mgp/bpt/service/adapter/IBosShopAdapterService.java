/*
 * Declares shop operations in two groups: ticket reads (a filtered list, or one complete ticket by
 * id in single or system form) and bet reservations (single or system), each returning its own
 * response type.
 */
package com.melletor.mgp.bpt.service.adapter;

import com.melletor.mgp.bpt.dto.shop.ReservationBet;
import com.melletor.mgp.bpt.dto.shop.ReservationSystemBet;
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservationBet;
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservationSystemBet;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseShopTicketComplete;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseShopTickets;
import com.melletor.mgp.bpt.dto.ticket.shop.ShopTicketsRequest;
import com.melletor.mgp.bpt.dto.ticket.shop.system.ResponseSystemShopTicketComplete;

public interface IBosShopAdapterService {
	
	/**
	 * Filters come from the request object, while simplifiedObj and lang are passed beside it.
	 */
	public ResponseShopTickets getShopTickets(ShopTicketsRequest request, 
										  Boolean simplifiedObj,
										  String lang);
	
	/**
	 * Single-bet variant; system tickets use getSystemShopTicketComplete and their own response
	 * type.
	 */
	public ResponseShopTicketComplete getShopTicketComplete(String ticketId,
															String lang,
															Boolean simplifiedObj,
															String octToken);
	
	public ResponseSystemShopTicketComplete getSystemShopTicketComplete(String ticketId,
																	String lang,
																	Boolean simplifiedObj,
																	String octToken);
	
	
	public ResponseReservationBet reserveBet(ReservationBet bet, String token);
	
	
	/**
	 * System counterpart of reserveBet, taking a ReservationSystemBet.
	 */
	public ResponseReservationSystemBet reserveSystemBet(ReservationSystemBet  bet, String octToken);

}
