/*
 * Response that adds a list of CashableTicket to Response; its implicit no-argument constructor
 * lets GenericErrorFactory.getResponse build it, and toString prints this class's list before the
 * parent's text.
 */
package com.melletor.mgp.platform.account;

import com.melletor.mgp.util.Response;

import java.util.ArrayList;

public class ResponsePolyTicket extends Response {

    private static final long serialVersionUID = -2623722801796155469L;

    private ArrayList<CashableTicket> polyTicketList;

    public ArrayList<CashableTicket> getPolyTicketList() {
        return polyTicketList;
    }

    public void setPolyTicketList(ArrayList<CashableTicket> polyTicketList) {
        this.polyTicketList = polyTicketList;
    }

    @Override
    public String toString() {
        return "ResponsePolyTicket{" +
               "polyTicketList=" + polyTicketList +
               "} " + super.toString();
    }
}
