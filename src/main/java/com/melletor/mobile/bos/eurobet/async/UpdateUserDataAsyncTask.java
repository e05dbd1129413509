package com.melletor.mobile.bos.eurobet.async;

import com.google.gson.Gson;
import com.melletor.mgp.account.response.ResponseUpdateUserComplete;
import com.melletor.mgp.account.response.ResponseUserComplete;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.network.proxy.Delegate;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

/**
 * Sends the user's account data as edited in place (UserAccountActivity changes the cached UserComplete
 * before starting this task). A successful update drops the cached copy so the next read is fresh.
 * Fires "responseUpdate".
 */
public class UpdateUserDataAsyncTask extends BosAsyncTask<Void, ResponseUpdateUserComplete> {

    @Override
    protected String getPropertyName() {
        return "responseUpdate";
    }

    @Override
    protected ResponseUpdateUserComplete call(Void[] params) {
        Delegate delegate = DelegateFactory.getDelegate();
        ResponseUserComplete current = delegate.getUserComplete();
        String request = new Gson().toJson(current.getUserComplete());
        ResponseUpdateUserComplete response = delegate.updateUserData(request);
        if (response != null && response.getCode() == Response.CODE_SUCCESS) {
            delegate.destroyUserComplete();
        }
        return response;
    }
}
