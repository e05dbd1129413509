package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesAndGroupByEvent;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

import java.beans.PropertyChangeListener;

/**
 * Loads the categories and games of one pre-match event (params: program code, event code).
 * Fires "ResponseGamesByEvent".
 */
public class GetGamesByEventAsyncTask extends BosAsyncTask<Integer, ResponseGamesAndGroupByEvent> {

    /** Callers of this task register their listener under this name. */
    public void setPropertyChangeListener(PropertyChangeListener listener) {
        addPropertyChangeListener(listener);
    }

    @Override
    protected String getPropertyName() {
        return "ResponseGamesByEvent";
    }

    @Override
    protected ResponseGamesAndGroupByEvent call(Integer[] params) {
        return DelegateFactory.getDelegate().getGamesByEvent(params[0], params[1]);
    }
}
