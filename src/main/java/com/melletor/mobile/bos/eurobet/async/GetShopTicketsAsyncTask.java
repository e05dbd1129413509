package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.bpt.dto.ticket.response.ResponseShopTickets;
import com.melletor.mgp.bpt.dto.ticket.shop.ShopTicketsRequest;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;
import com.melletor.mobile.bos.eurobet.util.TrackBetUtil;

import java.beans.PropertyChangeListener;

/**
 * Reads shop tickets: with a parameter, the one scanned receipt code; without, every ticket stored on
 * the device (to refresh their status). Fires "get_shop_tickets_task".
 */
public class GetShopTicketsAsyncTask extends BosAsyncTask<String, ResponseShopTickets> {

    public GetShopTicketsAsyncTask(PropertyChangeListener listener) {
        addPropertyChangeListener(listener);
    }

    @Override
    protected String getPropertyName() {
        return "get_shop_tickets_task";
    }

    @Override
    protected ResponseShopTickets call(String[] params) {
        ShopTicketsRequest request;
        if (params != null && params.length > 0 && params[0] != null) {
            request = new ShopTicketsRequest(params[0]);
        } else {
            request = new ShopTicketsRequest();
            request.setTicketsAams(TrackBetUtil.getTicketShopIds());
        }
        return DelegateFactory.getDelegate().getShopTickets(request);
    }
}
