package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.account.response.ResponseBalance;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

/** Reads the account balance (ApiServices stores it in AuthenticationManager). Fires "responseBalance". */
public class GetBalanceAsyncTask extends BosAsyncTask<Void, ResponseBalance> {

    @Override
    protected String getPropertyName() {
        return "responseBalance";
    }

    @Override
    protected ResponseBalance call(Void[] params) {
        return DelegateFactory.getDelegate().getBalance();
    }
}
