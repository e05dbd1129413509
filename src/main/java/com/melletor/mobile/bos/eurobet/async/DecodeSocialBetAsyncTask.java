package com.melletor.mobile.bos.eurobet.async;

import com.google.gson.Gson;
import com.melletor.mgp.bpt.dto.social.input.SocialBet;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;
import com.melletor.mobile.bos.eurobet.util.social.ResponseCompleteSocialBet;

/**
 * Turns a shared bet (the events, games and outcomes of a "bet" deep link) into a full betslip with
 * current odds. Fires "decode_social_bet".
 */
public class DecodeSocialBetAsyncTask extends BosAsyncTask<SocialBet, ResponseCompleteSocialBet> {

    @Override
    protected String getPropertyName() {
        return "decode_social_bet";
    }

    @Override
    protected ResponseCompleteSocialBet call(SocialBet[] params) {
        return DelegateFactory.getDelegate().getSocialBet(new Gson().toJson(params[0]));
    }
}
