/*
 * A serializable request listing ticket identifiers to look up. Build it empty and fill it later,
 * or build it directly for a single ticket.
 */
package com.melletor.mgp.bpt.dto.ticket.shop;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopTicketsRequest implements Serializable {

    private ArrayList<String> ticketsAams;

    /**
     * Leaves ticketsAams null until setTicketsAams is called, which Jackson-style bean binding
     * needs.
     */
    public ShopTicketsRequest() {

    }

    /**
     * Wraps one identifier in a new list. A null argument becomes a list holding one null element.
     */
    public ShopTicketsRequest(String ticketAam) {
        ticketsAams = new ArrayList<String>();
        this.ticketsAams.add(ticketAam);
    }

    public ArrayList<String> getTicketsAams() {
        return ticketsAams;
    }

    public void setTicketsAams(ArrayList<String> ticketsAams) {
        this.ticketsAams = ticketsAams;
    }

    @Override
    public String toString() {
        return "ShopTicketsRequest{" +
                "ticketsAams=" + ticketsAams +
                '}';
    }
}
