package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.bpt.dto.ticket.response.ResponseShopTicketComplete;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

import java.beans.PropertyChangeListener;

/**
 * Detail of a single/multiple shop ticket (params: ticket code, request date). Fires "get_shop_ticket_complete_task".
 * Parameters are typed Object: the detail screens start it through a raw AsyncTask field, whose
 * execute(...) passes an Object[].
 */
public class GetShopTicketCompleteAsyncTask extends BosAsyncTask<Object, ResponseShopTicketComplete> {

    public GetShopTicketCompleteAsyncTask(PropertyChangeListener listener) {
        addPropertyChangeListener(listener);
    }

    @Override
    protected String getPropertyName() {
        return "get_shop_ticket_complete_task";
    }

    @Override
    protected ResponseShopTicketComplete call(Object[] params) {
        return DelegateFactory.getDelegate().getShopTicketComplete((String) params[0], params.length > 1 ? (String) params[1] : null);
    }
}
