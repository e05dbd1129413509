package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.account.response.ResponseUserComplete;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

/** Reads the user's account data. Fires "ResponseUserComplete" (the name UserAccountActivity listens for). */
public class UserCompleteAsyncTask extends BosAsyncTask<Void, ResponseUserComplete> {

    @Override
    protected String getPropertyName() {
        return "ResponseUserComplete";
    }

    @Override
    protected ResponseUserComplete call(Void[] params) {
        return DelegateFactory.getDelegate().getUserComplete();
    }
}
