/*
 * Ticket with an added relevancy date. toString prints that date and then Ticket's text, which
 * leaves out ticketAams, statusId and gameId.
 */
package com.melletor.mgp.bos;

import java.io.Serializable;
import java.util.Date;

public class ShopTicket extends Ticket implements Serializable {

	private static final long serialVersionUID = -8198739754358037004L;

	private Date relevancyDate;



	public Date getRelevancyDate() {
		return relevancyDate;
	}

	public void setRelevancyDate(Date relevancyDate) {
		this.relevancyDate = relevancyDate;
	}

	@Override
	public String toString() {
		return "ShopTicket{" +
				"relevancyDate=" + relevancyDate +
				'}' + " " + super.toString();
	}
}
