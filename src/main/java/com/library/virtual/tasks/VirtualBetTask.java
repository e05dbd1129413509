package com.library.virtual.tasks;

import android.content.Context;

import com.library.virtual.repository.RemoteVirtual;
import com.library.virtual.ui.fragment.LoginHandler;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBet;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualBet;

/**
 * Places a football (web) single/multiple bet (POST betting/secure/virtual/bet) and hands the response to
 * the listeners as "responseVirtualBet".
 */
public class VirtualBetTask extends VirtualTaskBase<VirtualBet, ResponseVirtualBet> {

    private final LoginHandler loginHandler;

    public VirtualBetTask(Context context, LoginHandler loginHandler) {
        super("responseVirtualBet");
        this.loginHandler = loginHandler;
    }

    @Override
    protected ResponseVirtualBet doInBackground(VirtualBet... bets) {
        return RemoteVirtual.getInstance().virtualBet(bets[0], loginHandler);
    }
}
