package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mobile.bos.eurobet.network.ResponseGamesByPlayerWithName;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

import java.beans.PropertyChangeListener;

/**
 * Loads the games of one player (params: player name, program code, event code, live flag); the
 * answer carries the request back for a retry. Fires "ResponseGamesByPlayer".
 */
public class GetGamesByPlayerAsyncTask extends BosAsyncTask<Object, ResponseGamesByPlayerWithName> {

    /** Callers of this task register their listener under this name. */
    public void setPropertyChangeListener(PropertyChangeListener listener) {
        addPropertyChangeListener(listener);
    }

    @Override
    protected String getPropertyName() {
        return "ResponseGamesByPlayer";
    }

    @Override
    protected ResponseGamesByPlayerWithName call(Object[] params) {
        // Handed on in the order ApiServices.getGamesByPlayer takes them.
        return DelegateFactory.getDelegate().getGamesByPlayer((String) params[0], (Integer) params[1], (Integer) params[2], (Boolean) params[3]);
    }
}
