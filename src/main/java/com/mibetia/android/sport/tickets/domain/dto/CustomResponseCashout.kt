/*
 * Holds a cashout server response together with its ticket, and rewrites the response on the
 * client side before it is shown. The rewrite changes the response code, and for a zero amount
 * also its description, so that later code handling the response reads the adjusted result.
 */
package com.mibetia.android.sport.tickets.domain.dto

import android.content.res.Resources
import com.mibetia.android.sport.tickets.R
import com.melletor.mgp.bpt.dto.bet.response.ResponseCashOut
import com.melletor.mgp.platform.account.CashableTicket
import com.melletor.mgp.util.Response

class CustomResponseCashout {

    var res: ResponseCashOut? = null
    var ticket: CashableTicket? = null

    /**
     * Controllo del cashout anche lato client:
     * importo a zero -> cashout non disponibile,
     * importo inferiore al precedente -> codice -100
     */
    fun adaptCashoutNegotiation(resources: Resources) {
        // Nothing changes when res is null, when the code is not CODE_SUCCESS, or when
        // cashoutAmount is null.
        res?.let {
            if (it.code == Response.CODE_SUCCESS) {
                if (it.cashoutAmount != null && it.cashoutAmount == 0) {
                    it.code = Response.CODE_ERROR
                    it.codeDescription =
                        resources.getString(R.string.ticket_cashout_not_available)
                } else if (it.cashoutAmount != null && it.cashoutAmount < it.oldCashoutAmount) {
                    it.code = -100
                }
            }
        }
    }
}
