/*
 * Callbacks that TicketUtil's cashout dialogs call to confirm, report success or refresh.
 */
package com.mibetia.android.sport.tickets;

import com.melletor.mgp.platform.account.CashableTicket;

public interface ICashoutDialog {

    void confirmCashout(CashableTicket cashableTicket);

    void cashoutSuccesfull();

    void refreshUI();

}
