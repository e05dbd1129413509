package com.melletor.mgp.bpt.dto.ticket.response;

import com.melletor.mgp.bpt.dto.ticket.shop.ShopTicket;
import com.melletor.mgp.util.Response;

import java.util.ArrayList;
import java.util.Date;

public class ResponseShopTickets extends Response {

	public static final int CODE_OLD_TICKETS_FOUND = 2;
    private ArrayList<ShopTicket> ticketList;


    /**
     * Removes from the ticket list every ticket whose relevancy date
     * is before the target date.
     *
     * @param targetDate
     * 		this is the reference date
     * @return
     * 		<b>true</b> if there is at least a ticket older
     * 		than the target date received
     * 		<b>false</b> if there no ticket older
     * 		than the target date received
     */
    public boolean filterTickets(Date targetDate) {

        // Result of the filter
        ArrayList<ShopTicket> resultList = new ArrayList<ShopTicket>();
        boolean haveOldTicket = false;
        // With a null date or a null list nothing is removed and the result is false.
        if (targetDate != null && ticketList != null) {

            // Collect the tickets older than the target date
            for (ShopTicket t : ticketList) {
                // Tickets with no relevancy date are kept. The comparison is strict, so a ticket
                // dated exactly at the target is kept too.
                if (t.getRelevancyDate() != null && t.getRelevancyDate().before(targetDate)) {
                    resultList.add(t);
                }
            }

            // Remove the old tickets from the ticket list
            if (ticketList.removeAll(resultList)) {
                if (resultList.size() >= 1) {
                    haveOldTicket = true;
                }
            }
        }

        return haveOldTicket;
    }


    public ArrayList<ShopTicket> getTicketList() {
        return ticketList;
    }

    public void setTicketList(ArrayList<ShopTicket> ticketList) {
        this.ticketList = ticketList;
    }

    @Override
    public String toString() {
        return super.toString() + "::ResponseShopTickets, ticketList=" + ticketList + "}";
    }

}
