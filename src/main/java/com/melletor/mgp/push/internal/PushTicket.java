/*
 * Serializable holder for a single ticketAams string, with plain accessors and a toString that
 * prints the value unquoted, so a null prints as null.
 */
package com.melletor.mgp.push.internal;

import java.io.Serializable;

public class PushTicket implements Serializable{
    private static final long serialVersionUID = -5271447532699491134L;

    private String ticketAams;

    public String getTicketAams() {
        return ticketAams;
    }

    public void setTicketAams(String ticketAams) {
        this.ticketAams = ticketAams;
    }

    @Override
    public String toString() {
        return "PushTicket{" +
                "ticketAams=" + ticketAams +
                '}';
    }
}
