/*
 * Callbacks for the track-bet flow: start a scan, show a shop ticket's detail, go back, open the
 * betslip, or open goToPropostaDiGioco with a ResponseBet.
 */
package com.melletor.mobile.bos.eurobet.main.external.trackbet;

import com.melletor.mgp.bpt.dto.bet.response.ResponseBet;
import com.melletor.mgp.bpt.dto.ticket.shop.ShopTicket;

public interface TrackBetTaskListener {
    void initScan();

    void showBetDetail(ShopTicket shopTicket);

    void back();

    void goToBetslip();

    void goToPropostaDiGioco(ResponseBet responseBet);
}
