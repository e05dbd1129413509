/*
 * Serializable Response subtype holding a list of PushTicket objects; toString prints the list
 * through each ticket's own toString, then appends the inherited Response text after a closing
 * brace and a space.
 */
package com.melletor.mgp.push.internal;

import com.melletor.mgp.util.Response;

import java.io.Serializable;
import java.util.List;

public class ResponsePushTickets extends Response implements Serializable {
    private static final long serialVersionUID = 402107947746959841L;

    private List<PushTicket> ticketList;

    public List<PushTicket> getTicketList() {
        return ticketList;
    }

    public void setTicketList(List<PushTicket> ticketList) {
        this.ticketList = ticketList;
    }

    @Override
    public String toString() {
        return "ResponsePushTickets{" +
                "ticketList=" + ticketList +
                "} " + super.toString();
    }
}
