package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;
import com.melletor.mobile.bos.eurobet.util.TrackBetUtil;

import java.beans.PropertyChangeListener;

/**
 * Turns status notifications of a shop ticket on (register) or off (remove); the parameter is the
 * ticket's AAMS code. A success is remembered on the device. Fires
 * "get_shop_ticket_register_for_notification_task".
 */
public class RegisterTicketForNotificationAsyncTask extends BosAsyncTask<String, Response> {

    private final boolean register;

    public RegisterTicketForNotificationAsyncTask(PropertyChangeListener listener, boolean register) {
        addPropertyChangeListener(listener);
        this.register = register;
    }

    @Override
    protected String getPropertyName() {
        return "get_shop_ticket_register_for_notification_task";
    }

    @Override
    protected Response call(String[] params) {
        String ticket = params[0];
        Response response = register
                ? DelegateFactory.getDelegate().registerTicket(ticket)
                : DelegateFactory.getDelegate().removeTicket(ticket);
        if (response != null && response.getCode() == Response.CODE_SUCCESS) {
            if (register) {
                TrackBetUtil.addTicket(ticket);
            } else {
                TrackBetUtil.removeTicket(ticket);
            }
        }
        return response;
    }
}
