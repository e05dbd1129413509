package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromoUser;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

/** Opts the logged user in to a sport promo (parameter: promo id). Fires "responseApplyPromoLight". */
public class ApplyPromoLightAsyncTask extends BosAsyncTask<Integer, ResponsePromoUser> {

    @Override
    protected String getPropertyName() {
        return "responseApplyPromoLight";
    }

    @Override
    protected ResponsePromoUser call(Integer[] params) {
        return DelegateFactory.getDelegate().applyPromo(params[0], null);
    }
}
