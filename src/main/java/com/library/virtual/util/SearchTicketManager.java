/*
 * Contract for a screen that shows the detail of a searched multiple or system ticket, hands back
 * the ticket data it holds, and navigates back.
 */
package com.library.virtual.util;

import com.melletor.mgp.bpt.dto.ticket.response.ResponseTicketComplete;
import com.melletor.mgp.bpt.dto.ticket.system.response.ResponseSystemTicketComplete;

public interface SearchTicketManager {
     void showMultiplaDetail(ResponseTicketComplete ticketComplete);
     void showSystemDetail(ResponseSystemTicketComplete ticketComplete);

     ResponseTicketComplete getMultiplaData();
     ResponseSystemTicketComplete getSystemData();

     void popBack();
}
