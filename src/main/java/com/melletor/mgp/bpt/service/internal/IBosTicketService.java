/*
 * Declares account ticket reads: a filtered, sortable ticket list and the open bets tied to a
 * token.
 */
package com.melletor.mgp.bpt.service.internal;

import com.melletor.mgp.bpt.dto.ticket.internal.ResponseOpenBet;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseTickets;

public interface IBosTicketService {

	
	/**
	 * Level 1 - Get Last Tickets
	 * 
	 * @param ticketStatus
	 * @return
	 */
	public ResponseTickets getTickets(String ticketStatus, String lang,
			String sortByUsername, String orderDylog, Integer user, Boolean ticketCSV);
	
	
	/**
	 * Unlike getTickets, keyed by token rather than a numeric user id.
	 */
	public ResponseOpenBet getOpenBet(String token, String lang);
	
	
}
