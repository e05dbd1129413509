/*
 * Lists what the betslip needs from the host's account session: login state and login start,
 * balance and balance refresh, self-exclusion state and message, the deposit page URL, and the
 * multipla and system bonus info.
 */
package com.library.virtual.ui.fragment;

import com.melletor.mgp.account.Balance;
import com.melletor.mgp.bpt.dto.bet.BonusMultipleInfo;
import com.melletor.mgp.bpt.dto.bet.system.BonusSystemInfo;

public interface LoginHandler {
    String getAccountNumber();

    void doLogin();

    long getBalance();

    boolean isLogged();

    void setNotAuthenticated();

    void resetRefreshTime();

    void balanceError();

    void refreshBalance(Balance balance);

    boolean isEasyExcluded();

    String getVersamentiPageUrl();

    String getEasyExclutionBetMessage();

    BonusMultipleInfo getMultiplaInfoBonus();

    BonusSystemInfo getSystemInfoBonus();
}
