/*
 * BosAsyncTask runs call() off the main thread and hands the promo answer to the registered
 * listeners, unless the task was cancelled.
 */
package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.bpt.dto.response.ResponseSportivePromo;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

/** Reads a sport promo's summary (parameter: promo id). Fires "responseGetPromoLight". */
public class GetPromoLightAsyncTask extends BosAsyncTask<Integer, ResponseSportivePromo> {

    @Override
    protected String getPropertyName() {
        return "responseGetPromoLight";
    }

    @Override
    protected ResponseSportivePromo call(Integer[] params) {
        // Only params[0], the promo id, is read, so execute() needs at least one argument; extra
        // ones are ignored.
        return DelegateFactory.getDelegate().getSportivePromo(params[0]);
    }
}
