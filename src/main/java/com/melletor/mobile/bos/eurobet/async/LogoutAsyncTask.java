/*
 * Runs the delegate's logout with no parameters and returns its Response as the result, published
 * under the name getPropertyName gives.
 */
package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

/** Ends the session on the server. Fires "responselogout". */
public class LogoutAsyncTask extends BosAsyncTask<Void, Response> {

    @Override
    protected String getPropertyName() {
        return "responselogout";
    }

    @Override
    protected Response call(Void[] params) {
        return DelegateFactory.getDelegate().logout();
    }
}
