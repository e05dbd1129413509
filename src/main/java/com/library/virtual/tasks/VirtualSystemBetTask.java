/*
 * Sends one football system bet on a background thread through the shared RemoteVirtual instance,
 * passing the login handler along, and lets VirtualTaskBase hand the response to its listeners on
 * the main thread under "responseSystemVirtualBet".
 */
package com.library.virtual.tasks;

import android.content.Context;

import com.library.virtual.repository.RemoteVirtual;
import com.library.virtual.ui.fragment.LoginHandler;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBet;
import com.melletor.mgp.bpt.dto.bet.system.virtual.response.ResponseVirtualSystemBet;

/**
 * Places a football (web) system bet (POST betting/secure/virtual/system/bet) and hands the response to the
 * listeners as "responseSystemVirtualBet".
 */
public class VirtualSystemBetTask extends VirtualTaskBase<VirtualSystemBet, ResponseVirtualSystemBet> {

    private final LoginHandler loginHandler;

    public VirtualSystemBetTask(Context context, LoginHandler loginHandler) {
        super("responseSystemVirtualBet");
        this.loginHandler = loginHandler;
    }

    @Override
    protected ResponseVirtualSystemBet doInBackground(VirtualSystemBet... bets) {
        // Only the first argument is sent, so execute must be given at least one bet; with none,
        // bets[0] throws.
        return RemoteVirtual.getInstance().virtualSystemBet(bets[0], loginHandler);
    }
}
