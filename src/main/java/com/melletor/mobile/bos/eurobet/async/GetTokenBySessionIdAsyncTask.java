package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.account.response.ResponseNewTokenV4;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

/**
 * Logs in after a web registration: exchanges the registration's session id (params: sessionId,
 * username) for a token. Fires "responseAutoLogin_afterRegistration".
 */
public class GetTokenBySessionIdAsyncTask extends BosAsyncTask<String, ResponseNewTokenV4> {

    @Override
    protected String getPropertyName() {
        return "responseAutoLogin_afterRegistration";
    }

    @Override
    protected ResponseNewTokenV4 call(String[] params) {
        return DelegateFactory.getDelegate().getNewTokenBySessionId(params[0], params.length > 1 ? params[1] : null);
    }
}
