/*
 * Request body naming one ticket to register by its ticketAams code. The class annotation makes
 * Jackson skip unknown JSON fields instead of failing.
 */
package com.melletor.mgp.doppiachance;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestRegisterTicket {

	private String ticketAams;

	public String getTicketAams() {
		return ticketAams;
	}
                              	
	public void setTicketAams(String ticketAams) {
		this.ticketAams = ticketAams;
	}

	@Override
	public String toString() {
		return "RequestRegisterTicket{" +
				"ticketAams='" + ticketAams + '\'' +
				'}';
	}
}
