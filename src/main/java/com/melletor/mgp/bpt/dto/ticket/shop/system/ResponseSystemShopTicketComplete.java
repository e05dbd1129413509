/*
 * A Response that carries one SystemShopTicketComplete as its payload. toString appends the
 * payload to the parent's text.
 */
package com.melletor.mgp.bpt.dto.ticket.shop.system;

import com.melletor.mgp.util.Response;

/**
 * Status data comes from Response. This class adds only the system ticket.
 */
public class ResponseSystemShopTicketComplete extends Response {

    private SystemShopTicketComplete systemShopTicketComplete;

    public SystemShopTicketComplete getSystemShopTicketComplete() {
        return systemShopTicketComplete;
    }

    public void setSystemShopTicketComplete(SystemShopTicketComplete systemShopTicketComplete) {
        this.systemShopTicketComplete = systemShopTicketComplete;
    }

    @Override
    public String toString() {
        return super.toString()+ "::ResponseSystemShopTicketComplete, systemShopTicketComplete=" + systemShopTicketComplete + "}";
    }
}
