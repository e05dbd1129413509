package com.melletor.mobile.bos.eurobet.async;

import android.content.Context;
import android.net.Uri;

import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.Configuration;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;
import com.melletor.mobile.bos.eurobet.util.URLUnshortener;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.social.ResponseCompleteSocialBet;

import java.net.URL;

/**
 * Opens a shared betslip link: the short code (parameter) is expanded on the web site into the full
 * share URL, whose "schedina" parameter carries the betslip (Base64 JSON of a SocialBet); that betslip
 * is then priced by the server. Fires "responseSystemBet"; a code that cannot be expanded answers -1 and the
 * refusal text.
 */
public class DecodeTinyUrlAsyncTask extends BosAsyncTask<String, ResponseCompleteSocialBet> {

    static final String SHARE_DATA_PARAM = "schedina";

    public DecodeTinyUrlAsyncTask(Context context) {
        setContext(context);
    }

    @Override
    protected String getPropertyName() {
        return "responseSystemBet";
    }

    @Override
    protected ResponseCompleteSocialBet call(String[] params) {
        try {
            String expanded = new URLUnshortener().expand(new URL(Configuration.main_website_url + "/" + params[0]));
            String data = Uri.parse(expanded).getQueryParameter(SHARE_DATA_PARAM);
            if (data != null) {
                return DelegateFactory.getDelegate().getSocialBet(Util.decodeSchedinaDataForSocialShare(data));
            }
        } catch (Exception e) {
            // answered below as not decodable
        }
        ResponseCompleteSocialBet response = new ResponseCompleteSocialBet();
        response.setCode(Response.CODE_ERROR);
        response.setCodeDescription(context.getString(R.string.social_bet_error));
        return response;
    }
}
