package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.account.response.ResponseNewTokenV4;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

/**
 * Auto-login: exchanges a stored token (params: token, username) for a new session. Fires
 * "responseAutoLogin".
 */
public class ReplaceTokenAsyncTask extends BosAsyncTask<String, ResponseNewTokenV4> {

    @Override
    protected String getPropertyName() {
        return "responseAutoLogin";
    }

    @Override
    protected ResponseNewTokenV4 call(String[] params) {
        return DelegateFactory.getDelegate().getNewToken(params[0], params.length > 1 ? params[1] : null);
    }
}
