package com.melletor.mgp.bpt.service.adapter;

import com.melletor.mgp.bpt.dto.ticket.response.ResponseTicketComplete;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseTickets;
import com.melletor.mgp.bpt.dto.ticket.system.response.ResponseSystemTicketComplete;

/**
 * Token-based ticket lookups; the user comes from octToken, not from an explicit account id.
 */
public interface IBosTicketAdapterService {
	
	/**
	 * Level 1 - Get Last Tickets
	 * 
	 * @param ticketStatus
	 * @return
	 */
	public ResponseTickets getTickets(String ticketStatus, String lang, String octToken);
	
	/**
	 * Get an specific complete ticket
	 * 
	 * @param ticketId
	 * @param octToken
	 * @param lang
	 * @return
	 */
	public ResponseTicketComplete getTicketComplete(String ticketId, String octToken);
	/**
	 * Overload of the two-argument form that adds a language.
	 */
	public ResponseTicketComplete getTicketComplete(String ticketId, String octToken, String lang);
	
	/**
	 * Get a SYSTEM complete ticket
	 * 
	 * @param ticketId
	 * @param octToken
	 * @return
	 */
	public ResponseSystemTicketComplete getSystemTicketComplete(String ticketId, String octToken);
	/**
	 * Overload of the two-argument form that adds a language.
	 */
	public ResponseSystemTicketComplete getSystemTicketComplete(String ticketId, String octToken, String lang);
	
}
