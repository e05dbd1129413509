package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseEventsByLeagueAndGroup;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

import java.beans.PropertyChangeListener;
import java.math.BigInteger;

/**
 * Loads the events of a league (params: sport code, league code and, optionally, the group id as
 * a BigInteger; without it the league's default group). Fires "ResponseGamesByLeague".
 */
public class GetGamesBySportLeagueAsyncTask extends BosAsyncTask<Object, ResponseEventsByLeagueAndGroup> {

    /** Callers of this task register their listener under this name. */
    public void setPropertyChangeListener(PropertyChangeListener listener) {
        addPropertyChangeListener(listener);
    }

    @Override
    protected String getPropertyName() {
        return "ResponseGamesByLeague";
    }

    @Override
    protected ResponseEventsByLeagueAndGroup call(Object[] params) {
        int sportCode = (Integer) params[0];
        int leagueCode = (Integer) params[1];
        if (params.length > 2 && params[2] != null) {
            return DelegateFactory.getDelegate().getGamesByLeague(sportCode, leagueCode, (BigInteger) params[2]);
        }
        return DelegateFactory.getDelegate().getGamesByLeague(sportCode, leagueCode);
    }
}
