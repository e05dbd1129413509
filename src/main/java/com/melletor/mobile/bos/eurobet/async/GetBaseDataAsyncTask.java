package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.bpt.dto.response.ResponseBaseDataLight;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

/**
 * Loads the base data (versions, flags, settings, sports); a successful answer also refreshes
 * AppSession through the Delegate. Fires "responseBaseData".
 */
public class GetBaseDataAsyncTask extends BosAsyncTask<Void, ResponseBaseDataLight> {

    @Override
    protected String getPropertyName() {
        return "responseBaseData";
    }

    @Override
    protected ResponseBaseDataLight call(Void[] params) {
        return DelegateFactory.getDelegate().getBaseData();
    }
}
