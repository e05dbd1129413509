/*
 * Declares the two POST endpoints that reserve bets. Each sends its reservation object as the
 * request body and returns the whole Retrofit Response, so callers can read the status code as
 * well as the body.
 */
package com.mibetia.android.sport.booking.data.remote.apiservice

import com.melletor.mgp.bpt.dto.shop.ReservationBet
import com.melletor.mgp.bpt.dto.shop.ReservationSystemBet
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservationBet
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservationSystemBet
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface Services {

    @POST("betting/reserveBet")
    suspend fun reserveMultipleBet(
        @Body content: ReservationBet,
    ): Response<ResponseReservationBet>

    @POST("betting/reserveSystemBet")
    suspend fun reserveSystemBet(
        @Body content: ReservationSystemBet,
    ): Response<ResponseReservationSystemBet>
}
