package com.melletor.mobile.bos.eurobet.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.melletor.mgp.bpt.dto.bet.Bet;
import com.melletor.mgp.bpt.dto.bet.response.ResponseBet;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

/**
 * Places a single/multiple bet (POST betting/secure/bet) with a wait dialog on the calling screen
 * unless disableProgress() was called. Fires "responseBet".
 */
public class BetAsyncTask extends BosAsyncTask<Bet, ResponseBet> {

    private boolean showProgress = true;
    private ProgressDialog progressDialog;

    public BetAsyncTask(Context context) {
        setContext(context);
    }

    public void disableProgress() {
        showProgress = false;
    }

    @Override
    protected String getPropertyName() {
        return "responseBet";
    }

    @Override
    protected void onPreExecute() {
        progressDialog = showProgress(context, showProgress);
    }

    @Override
    protected ResponseBet call(Bet[] bets) {
        return DelegateFactory.getDelegate().bet(bets[0]);
    }

    @Override
    protected void onPostExecute(ResponseBet response) {
        dismissProgress(progressDialog);
        super.onPostExecute(response);
    }

    /** The wait dialog of the bet tasks, shown only over a running activity. */
    static ProgressDialog showProgress(Context context, boolean wanted) {
        if (!wanted || !(context instanceof Activity) || ((Activity) context).isFinishing()) return null;
        return ProgressDialog.show(context, null, context.getString(R.string.bet_in_progress_betslip), true, false);
    }

    static void dismissProgress(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException windowGone) {
                // The activity went away while the bet was sent.
            }
        }
    }
}
