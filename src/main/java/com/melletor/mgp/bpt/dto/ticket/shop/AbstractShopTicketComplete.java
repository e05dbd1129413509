package com.melletor.mgp.bpt.dto.ticket.shop;

/**
 * A shop ticket with its details; the subclasses add the single/multiple or the system results.
 */
public abstract class AbstractShopTicketComplete extends ShopTicket {

    private static final long serialVersionUID = -297184134793538899L;

    @Override
    public String toString() {
        return "AbstractShopTicketComplete{}" + super.toString();
    }
}
