/*
 * Places one system bet. onPreExecute shows the wait dialog through BetAsyncTask's helper, call
 * sends the bet through the delegate, and onPostExecute dismisses that dialog before passing the
 * response to the base class.
 */
package com.melletor.mobile.bos.eurobet.async;

import android.app.ProgressDialog;
import android.content.Context;

import com.melletor.mgp.bpt.dto.bet.system.SystemBet;
import com.melletor.mgp.bpt.dto.bet.system.response.ResponseSystemBet;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

/**
 * Places a system bet (POST betting/secure/system/bet) with a wait dialog on the calling screen.
 * Fires "responseSystemBet".
 */
public class SystemBetAsyncTask extends BosAsyncTask<SystemBet, ResponseSystemBet> {

    private ProgressDialog progressDialog;

    public SystemBetAsyncTask(Context context) {
        setContext(context);
    }

    @Override
    protected String getPropertyName() {
        return "responseSystemBet";
    }

    @Override
    protected void onPreExecute() {
        // Uses the context set in the constructor; the dialog is kept so onPostExecute can dismiss
        // it.
        progressDialog = BetAsyncTask.showProgress(context, true);
    }

    @Override
    protected ResponseSystemBet call(SystemBet[] bets) {
        // Only bets[0] is sent; an empty array throws.
        return DelegateFactory.getDelegate().systemBet(bets[0]);
    }

    @Override
    protected void onPostExecute(ResponseSystemBet response) {
        BetAsyncTask.dismissProgress(progressDialog);
        super.onPostExecute(response);
    }
}
