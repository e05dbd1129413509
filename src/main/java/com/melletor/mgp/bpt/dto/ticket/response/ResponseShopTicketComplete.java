/*
 * A response wrapping one complete shop ticket, typed as the concrete ShopTicketComplete rather
 * than its abstract base, next to the common response state.
 */
package com.melletor.mgp.bpt.dto.ticket.response;

import com.melletor.mgp.bpt.dto.ticket.shop.ShopTicketComplete;
import com.melletor.mgp.util.Response;

public class ResponseShopTicketComplete   extends Response {

    /**
     * Remains null until set; toString then prints null in its place.
     */
    private ShopTicketComplete shopTicketComplete;

    public ShopTicketComplete getShopTicketComplete() {
        return shopTicketComplete;
    }


    public void setShopTicketComplete(ShopTicketComplete shopTicketComplete) {
        this.shopTicketComplete = shopTicketComplete;
    }

    /**
     * The base response text comes first, followed by the ticket's own toString output.
     */
    @Override
    public String toString() {
        return super.toString() + "::ResponseShopTicketComplete, shopTicketComplete=" + shopTicketComplete + "}";
    }

}
