package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.bpt.dto.search.response.ResponseSearch;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

/** Searches events, leagues, bets and players for the typed term. Fires "responseSearch". */
public class SearchAsyncTask extends BosAsyncTask<String, ResponseSearch> {

    @Override
    protected String getPropertyName() {
        return "responseSearch";
    }

    @Override
    protected ResponseSearch call(String[] params) {
        return DelegateFactory.getDelegate().search(params[0]);
    }
}
