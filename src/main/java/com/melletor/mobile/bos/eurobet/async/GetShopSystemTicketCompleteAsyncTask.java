package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.bpt.dto.ticket.shop.system.ResponseSystemShopTicketComplete;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

import java.beans.PropertyChangeListener;

/** Detail of a system shop ticket (params: ticket code, request date). Fires "get_shop_system_ticket_complete_task". */
public class GetShopSystemTicketCompleteAsyncTask extends BosAsyncTask<String, ResponseSystemShopTicketComplete> {

    public GetShopSystemTicketCompleteAsyncTask(PropertyChangeListener listener) {
        addPropertyChangeListener(listener);
    }

    @Override
    protected String getPropertyName() {
        return "get_shop_system_ticket_complete_task";
    }

    @Override
    protected ResponseSystemShopTicketComplete call(String[] params) {
        return DelegateFactory.getDelegate().getShopSystemTicketComplete(params[0], params.length > 1 ? params[1] : null);
    }
}
