package com.melletor.mgp.bos.response;

import com.melletor.mgp.bos.ShopTicket;
import com.melletor.mgp.util.Response;

import java.util.ArrayList;

public class ResponseShopTickets extends Response {

    private static final long serialVersionUID = 6634607584156606564L;

    private ArrayList<ShopTicket> ticketList;

    public ArrayList<ShopTicket> getTicketList() {
        return ticketList;
    }

    public void setTicketList(ArrayList<ShopTicket> ticketList) {
        this.ticketList = ticketList;
    }

    /**
     * esegue ricerca di un biglietto con chiave ticket Aams
     * 
     * @param ticketAams la chiave aams del biglietto
     * @return null se il biglietto non e' presente o non e' popolata la lista oppure i dati del biglietto
     */
    public ShopTicket getByTicketAams(String ticketAams) {
        if (ticketList != null && ticketAams != null) {
            for (ShopTicket shopTicket : ticketList) {
                if (ticketAams.equalsIgnoreCase(shopTicket.getTicketAams())) {
                    return shopTicket;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return super.toString() + "::ResponseShopTickets," + " ticketList=" + ticketList + '}';
    }
}
