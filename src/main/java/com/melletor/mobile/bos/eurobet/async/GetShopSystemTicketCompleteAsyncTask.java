package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.bpt.dto.ticket.shop.system.ResponseSystemShopTicketComplete;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

import java.beans.PropertyChangeListener;

/**
 * Detail of a system shop ticket (params: ticket code, request date). Fires "get_shop_system_ticket_complete_task".
 * Parameters are typed Object: the detail screens start it through a raw AsyncTask field, whose
 * execute(...) passes an Object[].
 */
public class GetShopSystemTicketCompleteAsyncTask extends BosAsyncTask<Object, ResponseSystemShopTicketComplete> {

    public GetShopSystemTicketCompleteAsyncTask(PropertyChangeListener listener) {
        addPropertyChangeListener(listener);
    }

    @Override
    protected String getPropertyName() {
        return "get_shop_system_ticket_complete_task";
    }

    @Override
    protected ResponseSystemShopTicketComplete call(Object[] params) {
        return DelegateFactory.getDelegate().getShopSystemTicketComplete((String) params[0], params.length > 1 ? (String) params[1] : null);
    }
}
